/*
 * Displays a UI hint dialog described by a UIHintConfigItem. showHint stores the item in the
 * fragment arguments and shows the dialog under a fixed tag, which dismissHint later uses to find
 * it and close it. When the view is created the item is read back and its localized title is
 * shown. Then either an image is loaded with Glide from the resolved URL, or the image is hidden
 * and the icon is re-anchored to the top start. Optional tracking events fire when the hint
 * appears and when its OK button dismisses it.
 */
package com.obdezo.gc1112.free.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import com.calvetra.config.strings.ui.OverrideTextView
import com.bumptech.glide.Glide
import com.obdezo.core.model.config.ConfigResourceManager
import com.obdezo.core.model.config.UIHintConfigItem
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment
import javax.inject.Inject
import unnamed.TrackingInteractor

class UiHintDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var configResourceManager: ConfigResourceManager

    @Inject
    lateinit var trackingInteractor: TrackingInteractor

    /**
     * Each view accessor calls requireView(), so they only work while the view exists.
     */
    private val uiHintText: OverrideTextView
        get() = requireView().findViewById(R.id.uiHintText)

    private val uiHintImage: AppCompatImageView
        get() = requireView().findViewById(R.id.uiHintImage)

    private val uiHintDialog: View
        get() = requireView().findViewById(R.id.uiHintDialog)

    private val uiHintOkButton: OverrideTextView
        get() = requireView().findViewById(R.id.uiHintOkButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        createContentView(inflater, container, savedInstanceState, R.layout.dialog_ui_hint)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the arguments and the item are required, so a fragment not built through showHint
        // fails here with a null-pointer exception.
        val uiHintConfigItem = arguments!!.getParcelable<UIHintConfigItem>(EXTRA_UI_HINT_CONFIG_ITEM)!!

        uiHintText.text = configResourceManager.getLocalizedString(uiHintConfigItem.titleMap)
        if (uiHintConfigItem.imageUrl.isNullOrBlank()) {
            // If hint doesn't have an image then we
            // hide the image view and build new constraints
            // to make the hint icon appear at the top start.
            uiHintImage.visibility = View.GONE

            // Cloning copies the layout's current constraints, so only the icon's changed anchors
            // differ when the set is applied back.
            ConstraintSet().run {
                clone(uiHintDialog as ConstraintLayout)

                // Both vertical anchors are cleared, so the icon hangs from the parent top with
                // the margin instead of staying tied to its old bottom anchor.
                clear(R.id.uiHintIcon, ConstraintSet.BOTTOM)
                clear(R.id.uiHintIcon, ConstraintSet.TOP)
                connect(R.id.uiHintIcon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, resources.getDimensionPixelSize(R.dimen.ui_hint_icon_margin_top))
                clear(R.id.uiHintIcon, ConstraintSet.START)
                connect(R.id.uiHintIcon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)

                applyTo(uiHintDialog as ConstraintLayout)
            }
        } else {
            Glide.with(this)
                .load(configResourceManager.getImageUrl(uiHintConfigItem.imageUrl!!))
                .into(uiHintImage)
        }
        // The event is tracked only when its name is non-null and non-empty; the same rule guards
        // the dismiss event.
        if (!uiHintConfigItem.trackingView.isNullOrEmpty()) {
            trackingInteractor.trackEvent(uiHintConfigItem.trackingView)
        }
        // The click goes through the companion helper, which dismisses first and then tracks.
        uiHintOkButton.setOnClickListener { dismissWithTracking(this@UiHintDialogFragment, uiHintConfigItem, it) }
    }

    companion object {

        private const val FRAGMENT_TAG = "UiHintDialogFragment"
        private const val EXTRA_UI_HINT_CONFIG_ITEM = "extra_ui_hint_config_item"

        private fun dismissWithTracking(fragment: UiHintDialogFragment, uiHintConfigItem: UIHintConfigItem, it: View) {
            fragment.dismiss()
            if (!uiHintConfigItem.trackingDismiss.isNullOrEmpty()) {
                fragment.trackingInteractor.trackEvent(uiHintConfigItem.trackingDismiss)
            }
        }

        @JvmStatic
        fun dismissHint(fragmentManager: FragmentManager) {
            // Finds the dialog by the tag that showHint used. If none is attached, nothing
            // happens.
            val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG) as UiHintDialogFragment?
            fragment?.dismiss()
        }

        @JvmStatic
        fun showHint(fragmentManager: FragmentManager, uiHintConfigItem: UIHintConfigItem) {
            // Each call builds a fresh instance, and the item travels in the arguments Bundle so
            // it is still there after the fragment is recreated.
            UiHintDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_UI_HINT_CONFIG_ITEM, uiHintConfigItem)
                }

            }.show(fragmentManager, FRAGMENT_TAG)
        }
    }
}
