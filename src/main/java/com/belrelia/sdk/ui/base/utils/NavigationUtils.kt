/*
 * Obtains ViewModels and navigation controllers for activities and fragments, with a way to hand a
 * pre-built model to a fragment. A ModelProviderViewModel in the activity's store holds shared
 * state: setInitialModel stores a model there, and Fragment.getViewModel asks it for a model of
 * the requested class before using a factory.
 */
package com.belrelia.sdk.ui.base.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import kotlin.reflect.KClass

/**
 * Without a factory, NewInstanceFactory is used, so the model class needs a public no-argument
 * constructor.
 */
fun FragmentActivity.getModelProvider(factory: ViewModelProvider.Factory? = null) = ViewModelProvider(this, factory ?: ViewModelProvider.NewInstanceFactory())
fun Fragment.getModelProvider(factory: ViewModelProvider.Factory? = null) = ViewModelProvider(this, factory ?: ViewModelProvider.NewInstanceFactory())
/**
 * Builds a new FragmentNavigationController on every read.
 */
val Fragment.navController get() = FragmentNavigationController(this)
@JvmName("navControllerOf")
fun Fragment.getNavController() = navController

/** The same, the fragment as the argument. */
@JvmName("navControllerFor")
fun getNavController(fragment: Fragment) = fragment.navController

/**
 * The activity is read only when the lazy value is first used; if the fragment is not attached
 * then, it is null and the !! throws.
 */
inline fun <reified Model : ViewModel> Fragment.lazyActivityViewModel(factory: ViewModelProvider.Factory? = null) = lazy { activity!!.getViewModel(Model::class, factory) }
inline fun <reified Model : ViewModel> FragmentActivity.lazyViewModel(factory: ViewModelProvider.Factory? = null) = lazy { getViewModel(Model::class, factory) }
/**
 * False when there is no current destination.
 */
fun NavController.has(@IdRes id: Int) = currentDestination?.has(id) ?: false

// true if this destination or any of its parent graphs has the given id
tailrec fun NavDestination.has(@IdRes id: Int): Boolean =
    if (this.id == id || parent == null) this.id == id else parent!!.has(id)

// returns whether the model store was already active
fun FragmentActivity.invalidateModelStore(savedInstanceState: Bundle?): Boolean {
    // On a fresh store, active is false: the call sets it, empties any saved-state bundle and
    // returns false. Later calls on the same store return true.
    val wasActive = getViewModel(ModelProviderViewModel::class).run {
        if (active) true else false.also {
            active = true
            savedInstanceState?.clear()
        }
    }
    return wasActive
}

fun FragmentActivity.setInitialModel(model: ViewModel) = getViewModel(ModelProviderViewModel::class).setModel(model)

/**
 * Unlike the fragment version, this never looks for a handed-off model.
 */
fun <Model : ViewModel> FragmentActivity.getViewModel(modelClass: KClass<Model>, factory: ViewModelProvider.Factory? = null) =
    getModelProvider(factory).get(modelClass.java)

fun <Model : ViewModel> Fragment.getViewModel(modelClass: KClass<Model>, factory: ViewModelProvider.Factory? = null) = getViewModel(modelClass.java, factory)

/** The same, the fragment as the argument. */
@JvmName("getViewModelOf")
fun <Model : ViewModel> getViewModel(fragment: Fragment, modelClass: KClass<Model>, factory: ViewModelProvider.Factory? = null) =
    fragment.getViewModel(modelClass, factory)

/** An activity's model, the activity as the argument. */
@JvmName("getActivityViewModelOf")
fun <Model : ViewModel> getViewModel(activity: FragmentActivity, modelClass: KClass<Model>, factory: ViewModelProvider.Factory? = null) =
    activity.getViewModel(modelClass, factory)

/** The fragment's model of the given type. */
inline fun <reified Model : ViewModel> Fragment.getViewModel(factory: ViewModelProvider.Factory? = null) = getViewModel(Model::class, factory)

inline fun <reified Model : ViewModel> Fragment.lazyViewModel(factory: ViewModelProvider.Factory? = null) = lazy { getViewModel(Model::class, factory) }

fun <Model : ViewModel> Fragment.getViewModel(modelClass: Class<Model>, factory: ViewModelProvider.Factory? = null): Model {
    // Asks the activity's holder for a model of this exact class; a non-null result takes the
    // first branch below.
    val model = activity!!.getModelProvider().get(ModelProviderViewModel::class.java).takeModel(modelClass)

    // The handed-off model goes through ViewModelFactory into the fragment's own store. If that
    // store already holds a model of this class, ViewModelProvider returns that one instead.
    return if (model != null) getModelProvider(ViewModelFactory(model)).get(modelClass)
    else try {
        getModelProvider(factory).get(modelClass)
    } catch (e: Throwable) {
        // Any failure to create the model, such as a class NewInstanceFactory cannot build, is
        // rethrown with a message naming the navigate call that passes a model.
        throw Exception("${modelClass.canonicalName} should be provided via \"navController.navigate(resId, activity, model)\"", e)
    }
}
