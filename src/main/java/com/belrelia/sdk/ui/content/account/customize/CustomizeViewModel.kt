package com.belrelia.sdk.ui.content.account.customize

import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.content.account.MyAccountViewModel

/** The customize screen's model: the signed-in user's data (name, email, profile image) it is opened with. */
class CustomizeViewModel(val userData: MyAccountViewModel.UserData) : BaseViewModel()
