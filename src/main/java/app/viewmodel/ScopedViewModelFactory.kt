/*
 * Builds view models by resolving them from a Koin scope. create wraps the creation extras and the
 * optional parameter provider in an Android parameter holder. It then asks the scope for an
 * instance of kClass rather than the requested modelClass.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.parameter.AndroidParametersHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    val kClass: KClass<out ViewModel>,
    val scope: Scope,
) : ViewModelProvider.Factory {
    /**
     * This is fixed at null, so resolution is always unqualified.
     */
    val qualifier: Qualifier? = null
    val paramsProvider: (() -> ParametersHolder)? = null

    override fun <VM : ViewModel> create(
        modelClass: Class<VM>,
        extras: CreationExtras
    ): VM {
        val androidParams = AndroidParametersHolder(paramsProvider, extras)

        return scope.get<VM>(
            qualifier = qualifier,
            parameters = { androidParams },
            clazz = kClass,
        )
    }
}
