package com.belrelia.sdk.ui.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A property giving its owner's lifecycle scope: work started in it is cancelled when the owner is destroyed. */
class LifecycleCoroutineScope : ReadOnlyProperty<LifecycleOwner, CoroutineScope> {
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): CoroutineScope = thisRef.lifecycleScope
}
