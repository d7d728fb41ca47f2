package com.belrelia.sdk.ui.content.auth.partner

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.ui.content.auth.base.BaseAuthViewModel
import unnamed.a62

/**
 * View Model used by partner authorization flow.
 */
internal class PartnerSignInViewModel(
    loggedIn: a62<Boolean>,
    userRepository: UserRepository = AXSSDK.getUser(),
) : BaseAuthViewModel(loggedIn, userRepository)
