package com.belrelia.sdk.ui.base.utils

import androidx.lifecycle.ViewModel

/**
 * The activity-scoped hand-over of a screen's model: the navigating screen sets the model, the
 * destination takes it (once) when it asks for a model of that class.
 */
class ModelProviderViewModel : ViewModel() {
    /** Whether the activity's model store has been used since it was made. */
    var active = false

    private var model: ViewModel? = null

    fun setModel(model: ViewModel) {
        this.model = model
    }

    fun <Model : ViewModel> takeModel(modelClass: Class<Model>): Model? =
        model?.takeIf { modelClass.isInstance(it) }?.let {
            model = null
            modelClass.cast(it)
        }
}
