package com.dranotix.tickets.customui.dialog

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.dranotix.tickets.databinding.TicketsDialogAuroraModalBottomBinding
import com.dranotix.tickets.databinding.TicketsDialogAuroraModalCenterBinding
import com.dranotix.tickets.databinding.TicketsDialogAuroraModalTopBinding
import com.dranotix.tickets.util.TMTicketsBrandingColor

/**
 * The SDK's modal: a title with an optional icon, a text and a row of buttons. A tap on a button
 * reports the button's index to the result listener, then closes the modal.
 */
class AuroraDialog(context: Context) : AuroraBaseDialog(context) {

    enum class ButtonStyle { COLOR, WHITE }

    private val inflater = LayoutInflater.from(context)
    private val top = TicketsDialogAuroraModalTopBinding.inflate(inflater)
    private val center = TicketsDialogAuroraModalCenterBinding.inflate(inflater)
    private val bottom = TicketsDialogAuroraModalBottomBinding.inflate(inflater)

    val titleIcon: ImageView get() = top.auroraTitleIcon

    init {
        top.auroraTitleIcon.visibility = View.GONE
        setTopView(top.root)
        setCentralView(center.root)
        setBottomView(bottom.root)
    }

    var title: CharSequence?
        get() = top.auroraTitleText.text
        set(value) {
            top.auroraTitleText.text = value
        }

    var text: CharSequence?
        get() = center.auroraText.text
        set(value) {
            center.auroraText.text = value
        }

    override fun setTitle(title: CharSequence?) {
        this.title = title
    }

    override fun setTitle(titleId: Int) {
        this.title = context.getString(titleId)
    }

    fun setTitleSize(sizeSp: Int) {
        top.auroraTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
    }

    fun isShowDisclaimer(): Boolean = showDisclaimer

    fun addButton(label: String, style: ButtonStyle) {
        val index = bottom.auroraBottomWrap.childCount
        val button: Button = AppCompatButton(context).apply {
            text = label
            if (style == ButtonStyle.COLOR) {
                setBackgroundColor(TMTicketsBrandingColor.getBrandingColor(context))
            }
            setOnClickListener {
                mResultListener?.onResult(this@AuroraDialog, index)
                dismiss()
            }
        }
        bottom.auroraBottomWrap.addView(
            button,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }
}
