/*
 * Runs the screen where the user types a verification code, submits it or asks for a new one, with
 * the rendering and all decisions split between this activity and a presenter. onCreate binds the
 * layout, works out colours, registers the listeners, then builds VerificationCodeApi,
 * VerificationCodeModel and VerificationCodePresenter in that order and calls start() last. The
 * presenter drives the screen back through the View contract methods: the title, the submit and
 * resend button states, errors, a delayed resend reset and the success result. brandColor and
 * codeLength are filled in onCreate and read later by the dialogs, the state setters and the text
 * watcher. Any pending delayed resend runnable is dropped in onDestroy.
 */
package com.dranotix.tickets.entrance

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.StateSet
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.dranotix.tickets.R
import com.dranotix.tickets.base.TmxBaseActivity
import com.dranotix.tickets.databinding.TicketsActivityVerificationCodeBinding
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.TMTicketsTheme
import com.dranotix.tickets.util.TMTicketsThemeUtil
import app.entrance.handlers.VerificationCancelListener
import app.entrance.handlers.VerificationDialogCloseListener
import app.entrance.handlers.VerificationDialogDismissListener
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class VerificationCodeActivity : TmxBaseActivity(), View.OnClickListener, VerificationCodeContract.View {

    /**
     * Read from the "is_posting_flow" intent extra and false when the extra is absent; it decides
     * whether the home button asks for confirmation or leaves at once.
     */
    private var isPostingFlow: Boolean = false

    private lateinit var binding: TicketsActivityVerificationCodeBinding
    private lateinit var presenter: VerificationCodePresenter
    /**
     * Holds the Handler for the delayed resend runnable; each changeResendStateAfterXSecs call
     * replaces it, and onDestroy clears whatever this field holds at that point.
     */
    private var resendHandler: Handler = Handler()

    /**
     * Stays 0 until onCreate sets it to brand blue in the dark theme, otherwise to the branding
     * colour; it tints the dialog buttons, the resend text, the tick icon and the resend spinner.
     */
    private var brandColor = 0

    /**
     * The button is tinted after show() because AlertDialog.getButton returns null until the
     * dialog has been shown.
     */
    override fun showError(description: String) {

        val alertDialog = AlertDialog.Builder(this, R.style.TMTicketsBrandingColorDialogStyle)
            .setMessage(description)
            .setNeutralButton(R.string.tickets_okay, VerificationDialogDismissListener())
            .create()
        alertDialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.apply {setTextColor(brandColor)}
    }

    override fun showError(resource: Int) {
        showError(getString(resource))
    }

    /**
     * The presenter supplies the runnable, which runs 5000 ms later on the thread that created the
     * Handler; a null runnable throws at the !! here.
     */
    override fun changeResendStateAfterXSecs(runnable: Runnable?) {
        resendHandler = Handler()
        resendHandler.postDelayed(runnable!!, 5000)
    }

    /**
     * Set from an integer resource in onCreate; only an input of exactly this length enables
     * submit.
     */
    private var codeLength: Int = 0

    /**
     * Both the container and its text are toggled, so the text's ColorStateList switches to the
     * disabled colour along with the button.
     */
    private fun setSubmitControlsEnabled(state: Boolean) {
        binding.ticketsSubmitBtn.isEnabled = state
        binding.ticketsSubmitBtnText.isEnabled = state
    }

    override fun finishWithSuccessResult() {
        setResult(RESULT_OK)
        finish()
    }

    override fun getToolbar(): MaterialToolbar {
        return findViewById(R.id.tickets_verification_code_toolbar)
    }

    /**
     * Only the submit and resend views are registered, so any id other than submit is treated as
     * resend.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tickets_submit_btn)
            presenter.onSubmitBtnClicked(binding.ticketsVerificationCode.text.toString())
        else
            presenter.onResendBtnClicked()
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //nothing
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // With codeLength 6, "12345" and "1234567" disable submit and "123456" enables it; if
        // codeLength were 0, the isNotEmpty check would keep submit disabled for every input.
        override fun afterTextChanged(s: Editable) {
            setSubmitButtonState(if (s.isNotEmpty() && s.length == codeLength) {
                SubmitButtonState.ENABLED_STATE
            } else SubmitButtonState.DISABLED_STATE)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so the base activity finds the toolbar.
        binding = TicketsActivityVerificationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // super.onCreate runs after setContentView so the base activity can find the toolbar
        // through getToolbar.
        super.onCreate(savedInstanceState)

        isPostingFlow = intent.getBooleanExtra("is_posting_flow", false)
        codeLength = resources.getInteger(R.integer.tickets_verification_code_lenght)

        val activityBrandColor = TMTicketsBrandingColor.getBrandingColor(this)
        brandColor = if (TMTicketsThemeUtil.getTheme(this) == TMTicketsTheme.DARK)
            ContextCompat.getColor(this, R.color.tickets_tm_brand_blue)
        else
            activityBrandColor

        binding.ticketsResendCodeText.setTextColor(brandColor)

        val currentTheme: TMTicketsTheme = TMTicketsThemeUtil.getTheme(this)

        // The submit button's background must be a StateListDrawable, or this cast throws.
        val stateListDrawable: StateListDrawable =
            binding.ticketsSubmitBtn.background as StateListDrawable

        (stateListDrawable.constantState as DrawableContainer.DrawableContainerState?)?.let {
            // The button fill uses activityBrandColor and not brandColor, so in the dark theme the
            // fill keeps the branding colour while the text turns brand blue.
            val gradientBgTmp: GradientDrawable =
                it.children[1] as GradientDrawable // 1 is index for enabled state
            gradientBgTmp.setColor(activityBrandColor)
        }

        // The first matching state wins: a disabled view gets the disabled text colour, and every
        // other state falls through to the wildcard, which uses brand blue in the dark theme and
        // the theme's own colour otherwise.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                StateSet.WILD_CARD
            ),
            intArrayOf(
                ContextCompat.getColor(this, R.color.tickets_text_color_disabled),
                if (currentTheme == TMTicketsTheme.DARK)
                    ContextCompat.getColor(this, R.color.tickets_tm_brand_blue)
                else
                    currentTheme.color
            )
        )
        binding.ticketsSubmitBtnText.setTextColor(colorStateList)

        binding.ticketsVerificationCode.addTextChangedListener(textWatcher)

        // MULTIPLY tints the spinner drawables: the submit spinner uses the theme colour and the
        // resend spinner uses brandColor.
        binding.ticketsSubmitProgress.indeterminateDrawable.setColorFilter(
            TMTicketsThemeUtil.getTheme(this).color,
            PorterDuff.Mode.MULTIPLY
        )

        binding.ticketsResendCodeProgress.indeterminateDrawable.setColorFilter(
            brandColor,
            PorterDuff.Mode.MULTIPLY
        )

        binding.ticketsSubmitBtn.setOnClickListener(this)
        binding.ticketsResendCodeBtn.setOnClickListener(this)

        val networkRequestQueue = TmxNetworkRequestQueue.getInstance(this)
        val verificationCodeApi = VerificationCodeApi(this, networkRequestQueue)
        val verificationCodeModel =
            VerificationCodeModel(verificationCodeApi, UserInfoManager.getInstance(this))
        presenter = VerificationCodePresenter(verificationCodeModel)
        // The view is attached before start(), so callbacks the presenter makes during start
        // already reach this activity.
        presenter.view = this

        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a pending resend runnable could fire after the activity is gone.
        resendHandler.removeCallbacksAndMessages(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // The keyboard is hidden before the dialog or finish, so it is not left over the next
            // screen.
            CommonUtils.hideKeyboard(this, binding.ticketsVerificationCode)

            if (isPostingFlow) {
                // In the posting flow leaving needs confirmation: the dialog cannot be dismissed
                // by back or outside taps, "no" goes to VerificationDialogCloseListener and "yes"
                // goes to VerificationCancelListener with this activity.
                val alertDialog = AlertDialog.Builder(this, R.style.TMTicketsBrandingColorDialogStyle)
                alertDialog.setTitle(R.string.tickets_resend_code_dialog_title)
                alertDialog.setMessage(R.string.tickets_resend_code_dialog_message)
                alertDialog.setCancelable(false)

                alertDialog.setPositiveButton(R.string.tickets_no, VerificationDialogCloseListener())
                alertDialog.setNegativeButton(R.string.tickets_yes, VerificationCancelListener(this))

                val dialog = alertDialog.create()
                dialog.show()
                val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                if (positiveButton != null && negativeButton != null) {
                    positiveButton.setTextColor(brandColor)
                    negativeButton.setTextColor(brandColor)
                }
            } else {
                // Outside the posting flow the caller simply receives RESULT_CANCELED.
                setResult(RESULT_CANCELED)
                finish()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setEnterCodeTitle(email: String) {
        binding.ticketsEnterCodeTitle.text = getString(R.string.tickets_verification_code_title, email)
    }

    /**
     * Only INITIAL_STATE leaves the resend button clickable; IN_PROGRESS shows the spinner and
     * CODE_SENT shows the brand-tinted tick, and both block taps until the presenter sets
     * INITIAL_STATE again.
     */
    override fun setResendButtonState(resendButtonState: ResendButtonState) {
        when(resendButtonState) {

            ResendButtonState.INITIAL_STATE -> {
                binding.ticketsResendCodeText.setText(R.string.tickets_resend_code)
                binding.ticketsResendCodeText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                binding.ticketsResendCodeProgress.visibility = View.GONE
                binding.ticketsResendCodeBtn.isClickable = true
            }

            ResendButtonState.IN_PROGRESS -> {
                binding.ticketsResendCodeText.setText(R.string.tickets_resend_code)
                binding.ticketsResendCodeText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                binding.ticketsResendCodeProgress.visibility = View.VISIBLE
                binding.ticketsResendCodeBtn.isClickable = false
            }

            ResendButtonState.CODE_SENT -> {
                binding.ticketsResendCodeText.setText(R.string.tickets_code_sent)
                val tickDrawable = ContextCompat.getDrawable(this, R.drawable.tickets_ic_tick)
                tickDrawable?.let {
                    DrawableCompat.setTint(it, brandColor)
                }
                binding.ticketsResendCodeText.setCompoundDrawablesWithIntrinsicBounds(tickDrawable, null, null, null)
                binding.ticketsResendCodeProgress.visibility = View.GONE
                binding.ticketsResendCodeBtn.isClickable = false
            }
        }
    }

    /**
     * IN_PROGRESS keeps the controls enabled so the colours don't change, hides the text for the
     * spinner and blocks repeat taps with isClickable; DISABLED_STATE also disables the controls.
     */
    override fun setSubmitButtonState(submitButtonState: SubmitButtonState) {
        when(submitButtonState) {

            SubmitButtonState.ENABLED_STATE -> {
                binding.ticketsSubmitBtnText.visibility = View.VISIBLE
                binding.ticketsSubmitProgress.visibility = View.GONE
                setSubmitControlsEnabled(true)
                binding.ticketsSubmitBtn.isClickable = true
            }

            SubmitButtonState.DISABLED_STATE -> {
                binding.ticketsSubmitBtnText.visibility = View.VISIBLE
                binding.ticketsSubmitProgress.visibility = View.GONE
                setSubmitControlsEnabled(false)
                binding.ticketsSubmitBtn.isClickable = false
            }

            SubmitButtonState.IN_PROGRESS -> {
                binding.ticketsSubmitBtnText.visibility = View.GONE
                binding.ticketsSubmitProgress.visibility = View.VISIBLE
                setSubmitControlsEnabled(true)
                binding.ticketsSubmitBtn.isClickable = false
            }
        }
    }

    companion object
}
