package com.belrelia.sdk.ui.content.auth.partner

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.ui.content.auth.base.BaseAuthViewModel
import androidx.lifecycle.MutableLiveData

/**
 * View Model used by partner authorization flow.
 */
internal class PartnerSignInViewModel(
    state: MutableLiveData<Boolean>,
    userRepository: UserRepository = AXSSDK.user,
) : BaseAuthViewModel(state, userRepository)
