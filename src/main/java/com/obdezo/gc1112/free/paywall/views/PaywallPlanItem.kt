/*
 * Custom layout view that shows one paywall plan: its title, price, description and purchase
 * button. On construction it injects the string provider and inflates its own layout into itself.
 * bindPlan then fills the child views, which are looked up by id on every access. Displayed
 * strings pass through the override helpers with the injected provider.
 */
package com.obdezo.gc1112.free.paywall.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calvetra.config.strings.StringProvider
import com.obdezo.core.model.paywall.PaywallConfigItem
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import javax.inject.Inject
import unnamed.overrideFormat
import unnamed.overrideString
import unnamed.overrideText

class PaywallPlanItem @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
        ) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Left unset in edit mode, because injection in init is skipped there.
     */
    @Inject lateinit var overrideStrings: StringProvider

    /**
     * Each getter calls findViewById on every access, so these views resolve only after the
     * inflate in init has run.
     */
    private val paywallPlanItemButton get() = findViewById<Button>(R.id.paywallPlanItemButton)
    private val paywallPlanItemTitle get() = findViewById<TextView>(R.id.paywallPlanItemTitle)
    private val paywallPlanItemPrice get() = findViewById<TextView>(R.id.paywallPlanItemPrice)
    private val paywallPlanItemDescription get() = findViewById<TextView>(R.id.paywallPlanItemDescription)

    init {
        // Injection runs only outside edit mode; in edit mode the cast to NHLApplication is
        // skipped too.
        if (!isInEditMode) {
            (context.applicationContext as NHLApplication).applicationComponent.inject(this)
        }
        View.inflate(context, R.layout.paywall_plan_item, this)
    }

    fun bindPlan(plan: PaywallConfigItem.Plan, price: String?, text: String?, color: Int, purchaseClicked: () -> Unit) {
        var title = overrideString(overrideStrings, plan.title).toString()
        // A best-value plan gets the primary background and the best-value string appended to its
        // title; any other plan gets the secondary background.
        if (plan.isBestValue) {
            paywallPlanItemButton.background = ContextCompat.getDrawable(context, R.drawable.color_paywall_button_primary)
            title += overrideStrings.getString(R.string.paywall_plans_best_value_string)
        } else {
            paywallPlanItemButton.background = ContextCompat.getDrawable(context, R.drawable.color_paywall_button_secondary)
        }
        // Tints the chosen drawable with the color passed in by the caller.
        paywallPlanItemButton.backgroundTintList = ColorStateList.valueOf(color)
        paywallPlanItemButton.text = overrideText(overrideStrings, text)

        // Hidden unless both the CTA text and the SKU are non-blank, so a plan without a SKU shows
        // no button.
        paywallPlanItemButton.isVisible= !text.isNullOrBlank() && !plan.sku.isNullOrBlank()
        paywallPlanItemButton.setOnClickListener { purchaseClicked() }

        paywallPlanItemTitle.text = title

        // With a format "%s per month" and price "$9.99", and no override applied, the text is
        // "$9.99 per month". With no format, the raw price is shown, and a null price shows empty
        // text.
        paywallPlanItemPrice.text = if (!plan.priceFormat.isNullOrBlank() && !price.isNullOrBlank()) {
            overrideFormat(overrideStrings, plan.priceFormat, "%s").format(price)
        } else {
            price ?: ""
        }

        paywallPlanItemDescription.text = overrideString(overrideStrings, plan.description)
    }

}
