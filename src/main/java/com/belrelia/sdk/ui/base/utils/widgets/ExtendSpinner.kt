/*
 * Shows the current pick from a list as one child view and lets the user change it in a drop-down.
 * A setUpSpinner call stores the view providers and builds the list adapter. A click hides the
 * keyboard and opens a ListPopupWindow over that adapter. A tapped row writes the selection
 * property, whose setter swaps the shown child and calls the listener. Until setUpSpinner runs
 * there is no adapter, so clicks open nothing and setting selection changes no view.
 */
package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.ListPopupWindow
import com.belrelia.sdk.ui.base.R
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.inflate

open class ExtendSpinner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var spinnerView: View? = null
    /**
     * Called with the picked item and this spinner each time the selection resolves to an item,
     * including when the same index is set again or setUpSpinner rebuilds the adapter.
     */
    private var itemSelectedListener: ((Any, ExtendSpinner) -> Unit)? = null

    private var interceptTouches = true

    // Pressed state is intentionally not propagated to the children.
    override fun dispatchSetPressed(pressed: Boolean) {
    }

    private var adapter: ListAdapter? = null

    private var noSelectionViewProvider: ((ViewGroup) -> View)? = null

    private var selectedViewProvider: ((ViewGroup, Any) -> View)? = null

    /** Marks the items the drop-down leaves out (the picked one); null: it shows them all. */
    private var dropDownFilter: ((Any) -> Boolean)? = null
    /**
     * Index into the adapter; -1 means none. Any value outside 0 until count, say 5 with three
     * items, shows the no-selection view and calls no listener.
     */
    var selection: Int = -1
        set(value) {
            field = value
            notifySelectionChanged()
        }


    private var popupBackground: Drawable? = null
    private var popupHorizontalOffset: Int = 0
    private var popupVerticalOffset: Int = 0

    init {


        val a = context.obtainStyledAttributes(attrs, R.styleable.ExtendSpinner, defStyleAttr, 0)
        interceptTouches = a.getBoolean(R.styleable.ExtendSpinner_axsUIInterceptTouches, interceptTouches)

        popupBackground = a.getDrawable(R.styleable.ExtendSpinner_axsUIPopupBackground)
        popupHorizontalOffset = a.getDimensionPixelSize(R.styleable.ExtendSpinner_axsUIPopupHorizontalOffset, 0)
        popupVerticalOffset = a.getDimensionPixelSize(R.styleable.ExtendSpinner_axsUIPopupVerticalOffset, 0)

        // In the layout editor only, inflates the item layout named by the tools attribute so the
        // preview is not empty; resource ids not above 0 are skipped.
        if (isInEditMode){
            val selectedData = a.getResourceId(R.styleable.ExtendSpinner_axsUIToolsItem, -1)
            if (selectedData > 0){
                inflate(context, selectedData, this, true)
            }
        }
        a.recycle()

        // The popup opens only while the view is enabled and after setUpSpinner has set an
        // adapter.
        setOnClickListener {
            hideKeyboard()

            if (adapter != null && isEnabled)
                showPopup()
        }
    }

    /**
     * Rebuilds the shown child from the current selection and does nothing while no adapter is
     * set. Only the view this method added last is removed, so other children stay.
     */
    private fun notifySelectionChanged() {
        adapter?.let { adapter ->
            val data = if (this.selection >= 0 && this.selection < adapter.count) adapter.getItem(selection) else null

            spinnerView?.let {
                removeView(it)
            }
            spinnerView = if (data != null) {
                itemSelectedListener?.invoke(data, this)
                selectedViewProvider?.invoke(this, data)
            } else {
                noSelectionViewProvider?.invoke(this)
            }
            spinnerView?.let {
                addView(it)
            }
        }
    }

    fun setOnSelectionChangedListener(listener: ((Any, ExtendSpinner) -> Unit)?) {
        this.itemSelectedListener = listener
    }

    fun <T> setUpSpinner(data: List<T>, @LayoutRes noSelection: Int?, @LayoutRes selectedLayoutId: Int?, selectedBinder: (View.(T) -> Unit)?, @LayoutRes dropDownLayoutId: Int, dropDownBinder: SimpleViewHolder<T>.(T) -> Unit) {
        // Turns layout ids into providers that inflate without attaching, since addView or the
        // popup attaches the view later. A null selected layout leaves the provider null, so the
        // drop-down row view is used for the selected item too.
        setUpSpinner(data,
                noSelection?.let { noSelection ->
                    { viewGroup: ViewGroup ->
                        inflate(viewGroup.context, noSelection, viewGroup, false)
                    }
                },
                selectedLayoutId?.let { selectedLayoutId ->   { viewGroup: ViewGroup, item: T ->
                    val view = inflate(viewGroup.context, selectedLayoutId, viewGroup, false)
                    selectedBinder?.invoke(view, item)
                    view
                } },
                { viewGroup: ViewGroup -> SimpleViewHolder(dropDownLayoutId, viewGroup, dropDownBinder) }
        )
    }

    fun showPopup() {
        val adapter = adapter ?: return
        // The drop-down's rows: the positions of the items the filter keeps.
        val shown = (0 until adapter.count).filter { dropDownFilter?.invoke(adapter.getItem(it)) != true }
        val listPopupWindow = ListPopupWindow(context)
        // Without a filter the popup uses the adapter as it is; otherwise the wrapper maps popup
        // row i to adapter position shown[i].
        listPopupWindow.setAdapter(if (dropDownFilter == null) adapter else object : BaseAdapter() {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                adapter.getView(shown[position], convertView, parent)
            override fun getItem(position: Int): Any = adapter.getItem(shown[position])
            override fun getItemId(position: Int): Long = 0
            override fun getCount(): Int = shown.size
        })
        listPopupWindow.isModal = true
        listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow.verticalOffset = popupVerticalOffset
        listPopupWindow.horizontalOffset = popupHorizontalOffset
        listPopupWindow.anchorView = this@ExtendSpinner
        listPopupWindow.promptPosition = ListPopupWindow.POSITION_PROMPT_ABOVE
        if (popupBackground != null) listPopupWindow.setBackgroundDrawable(popupBackground)
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            listPopupWindow.dismiss()
            // Converts the row back to the adapter index: with shown = [0, 2], row 1 selects 2.
            // The assignment goes through the setter, which refreshes the view.
            selection = shown[position]
        }
        listPopupWindow.show()
    }

    /**
     * A spinner of [items], each shown by its text ([getSelectedItemText]) in the simple drop-down row and the
     * selected row, [getNoSelectionView] while none is picked; the drop-down leaves out the items that
     * [filterOutSelectedItems] marks.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> setUpSpinner(
        items: List<T>,
        getNoSelectionView: (ViewGroup) -> View,
        getSelectedItemText: (T) -> String,
        filterOutSelectedItems: (T) -> Boolean
    ) {
        setUpSpinner(items, getNoSelectionView,
            { parent: ViewGroup, item: T ->
                inflate(parent.context, R.layout.axs_template_spinner_list_item_selected, parent, false)
                    .apply { findViewById<TextView>(R.id.axsListItemSelectedTitle).text = getSelectedItemText(item) }
            },
            { parent: ViewGroup ->
                SimpleViewHolder<T>(R.layout.axs_template_spinner_list_item_simple, parent) { holder, item ->
                    holder.itemView.findViewById<TextView>(R.id.axsListItemSimpleTitle).text = getSelectedItemText(item)
                }
            })
        // This must come after the call above, which resets dropDownFilter to null. The unchecked
        // cast holds because the adapter only holds items of type T.
        dropDownFilter = { filterOutSelectedItems(it as T) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setUpSpinner(data: List<T>, noSelectionViewProvider: ((ViewGroup) -> View)?, selectedViewProvider: ((ViewGroup, T) -> View)?, dropDownHolderProvider: (ViewGroup) -> SimpleViewHolder<T>) {
        // Clears any filter left by an earlier text setup; the text overload sets it again
        // afterwards.
        dropDownFilter = null
        this.noSelectionViewProvider = noSelectionViewProvider
        // When no selected-view provider is given, the selected item is shown in a fresh drop-down
        // holder bound to it.
        this.selectedViewProvider = (selectedViewProvider as? ((ViewGroup, Any) -> View)) ?: { parent: ViewGroup, item: Any ->
            dropDownHolderProvider(parent).apply { bind(item as T) }.itemView

        }
        adapter = object : BaseAdapter() {
            @Suppress("UNCHECKED_CAST")
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = if (convertView == null) {
                    val vh = dropDownHolderProvider(parent)
                    // The holder is kept on the row view so a recycled convertView can be rebound
                    // without building a new holder.
                    vh.itemView.tag = vh
                    vh.itemView
                } else convertView
                val viewHolder = v.tag as SimpleViewHolder<T>
                viewHolder.bind(getItem(position) as T)
                return v
            }

            override fun getItem(position: Int): T = data[position]
            override fun getItemId(position: Int): Long = 0
            override fun getCount(): Int = data.size
        }
        // Applies any selection set earlier to the new adapter, or shows the no-selection view.
        notifySelectionChanged()
    }
}
