package com.belrelia.sdk.ui.base.template

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A screen's model; its loads run in [scope], cancelled when the model is cleared. */
open class BaseViewModel : ViewModel() {
    val scope: CoroutineScope get() = viewModelScope
}
