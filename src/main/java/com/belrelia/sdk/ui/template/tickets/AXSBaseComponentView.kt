/*
 * Lets a FrameLayout borrow the lifecycle of its host Activity or Fragment and act as its own
 * LifecycleOwner. Call initActivity or initFragment first. Either one sets the host lifecycle,
 * fragment manager, model and context. show then registers an observer that forwards the host's
 * ON_RESUME and ON_DESTROY to the overridable onResume and onDestroy hooks. onDestroy removes that
 * observer only if show has run. Reading lifecycle before an init call throws, because
 * hostLifecycle is lateinit.
 */
package com.belrelia.sdk.ui.template.tickets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LifecycleCoroutineScope
import com.belrelia.sdk.ui.base.utils.getViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass

@Suppress("LeakingThis")
/**Base class for view that are aware of state of Fragment or Activity*/
abstract class AXSBaseComponentView<Model : BaseViewModel> @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner {

  /**
   * Reading this before initActivity or initFragment throws UninitializedPropertyAccessException,
   * and lifecycle and show both read it.
   */
  private lateinit var hostLifecycle: Lifecycle

  protected var fragmentManager: FragmentManager? = null
  protected val scope: CoroutineScope by LifecycleCoroutineScope()

  /**Context of the host Activity or Fragment, set in [initActivity] or [initFragment].*/
  protected var parentContext: Context? = null
  /**
   * Only show sets this, so onDestroy skips removeObserver for a view that was initialised but
   * never shown.
   */
  private var isInitialized = false
  private val lifecycleObserver = object : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
      this@AXSBaseComponentView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
      this@AXSBaseComponentView.onDestroy()
    }
  }

  protected abstract val modelClass: KClass<Model>

  lateinit var model: Model
    private set

  override val lifecycle: Lifecycle get() = hostLifecycle

  protected fun initActivity(activity: AppCompatActivity, model: Model? = null) {
    hostLifecycle = activity.lifecycle
    fragmentManager = activity.supportFragmentManager
    // A model passed in wins; only when it is null is one looked up through the activity.
    this.model = model ?: activity.getViewModel(modelClass)
    parentContext = activity
  }

  protected fun initFragment(fragment: Fragment, model: Model? = null) {
    // This uses the fragment's view lifecycle, so the observer ends with the fragment's view. It
    // must be called while that view exists, since viewLifecycleOwner throws otherwise.
    hostLifecycle = fragment.viewLifecycleOwner.lifecycle
    fragmentManager = fragment.fragmentManager
    this.model = model ?: fragment.getViewModel(modelClass)
    parentContext = fragment.context
  }

  protected open fun onResume() {}

  /**
   * Subclasses that override this should call super, or the observer stays registered on the host
   * lifecycle.
   */
  protected open fun onDestroy() {
    if (isInitialized) {
      lifecycle.removeObserver(lifecycleObserver)
    }
  }

  /**Starts observing the host lifecycle; call after [initActivity] or [initFragment].*/
  open fun show() {
    isInitialized = true
    // If the host is already resumed, the lifecycle registry replays the missed events, so
    // onResume fires during this call.
    lifecycle.addObserver(lifecycleObserver)
  }

}
