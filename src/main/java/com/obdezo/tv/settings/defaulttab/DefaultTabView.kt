/*
 * Shows a list of navigation items in settings and lets the user choose which one opens by
 * default. On creation it injects its presenter, inflates its layout and attaches an adapter to a
 * vertical RecyclerView. initDefaultSection must be called first, because it sets the listener
 * that onItemSelected reports to. Items arrive through showItems, and the starting choice through
 * setInitialSelection.
 */
package com.obdezo.tv.settings.defaulttab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdezo.core.model.LandingMode
import com.obdezo.tv.R
import com.obdezo.tv.navigation.model.NavigationItem
import unnamed.InitialSelectionListener
import javax.inject.Inject

class DefaultTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), DefaultTabContractView, InitialSelectionListener {

    private val cachedViews = mutableMapOf<Int, View>()

    @Inject
    lateinit var presenter: DefaultTabPresenter

    lateinit var listener: DefaultTabListener

    var defaultTabAdapter: DefaultTabAdapter

    init {
        // The layout editor sets isInEditMode, so injection is skipped there and presenter stays
        // uninitialized.
        if (!isInEditMode) {
            DefaultTabComponent.builder()
                .contextModule(ContextModule.create(context))
                .defaultTabModule(DefaultTabModule(this)).build()
                .inject(this)
        }

        inflate(context, R.layout.tv_default_tab, this)
        defaultTabAdapter = DefaultTabAdapter(null, this)
        (findCachedView<RecyclerView>(R.id.default_tab_recycler_view) as RecyclerView).apply {
            adapter = defaultTabAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun selectItemAt(position: Int) {
        val item = defaultTabAdapter.getItem(position)
        defaultTabAdapter.selectItem(item)
    }

    override fun onItemSelected(item: NavigationItem) {
        defaultTabAdapter.selectItem(item)
        // listener is lateinit, so a selection before initDefaultSection throws
        // UninitializedPropertyAccessException.
        listener.onDefaultLandingModeChanged(item.landingMode)
    }

    override fun showItems(items: List<NavigationItem>) {
        defaultTabAdapter.setItems(items)
    }

    fun initDefaultSection(defaultSection: LandingMode, listener: DefaultTabListener) {
        this.listener = listener
        // The load runs only while the adapter is empty, so calling this again after items arrive
        // only swaps the listener.
        if (defaultTabAdapter.count() == 0) {
            presenter.loadDefaultSection(defaultSection, false)
        }
    }

    override fun setInitialSelection(navigationItem: NavigationItem) {
        selectItemAt(defaultTabAdapter.indexOf(navigationItem))
    }

    // Looks up a view by id and caches it once found.
    private fun <T : View> findCachedView(resId: Int): T? {
        // When findViewById returns null, the non-local return exits before getOrPut stores
        // anything, so a later call searches again; found views are cached per id.
        return cachedViews.getOrPut(resId) {
            findViewById<T>(resId) ?: return null
        } as T
    }
}
