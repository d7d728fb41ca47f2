/*
 * Shows a form for moving the sales balance into one of the user's bank accounts, then passes the
 * entered values on to a review screen. TransferBalanceViewModel supplies the user, balance and
 * account list. The amount field and destination spinner write into that model's form items, and
 * the next button is enabled only while the model's InputForm reports ready. Pressing next builds
 * a ReviewTransferBalanceViewModel from the current values and sends it with the navigation
 * action.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.core.user.bank.UserBankAccount
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.getRegion
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.core.utils.tryOrElse
import com.belrelia.sdk.ui.base.utils.widgets.CurrencyEditText
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.content.account.bank.template.BankAccountBaseFragment
import com.belrelia.sdk.ui.content.account.bank.transfer.review.ReviewTransferBalanceViewModel
import com.google.android.material.textfield.TextInputLayout

class TransferBalanceFragment : BankAccountBaseFragment() {

    /**
     * Resolved lazily, so the view model is first looked up when onViewCreated reads it, not when
     * the fragment is constructed.
     */
    private val model: TransferBalanceViewModel by lazy {
        getViewModel(TransferBalanceViewModel::class, null)
    }

    init {
        // Set in init, so layout, title and toolbar settings exist before any lifecycle callback
        // of the base class runs.
        configureFragment {
            layout = R.layout.axs_account_bank_transfer_balance_fragment
            title = R.string.axs_transfer_balance_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun navigateUp() {
        // The safe call skips hiding the keyboard when no view has been created.
        view?.hideKeyboard()
        super.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -- sales amounts -- //
        requireView().findViewById<TextInputLayout>(R.id.axsTransferBalanceSalesBalance).apply {
            // Filled once with the region's currency format and not bound to the model, so it does
            // not change while the screen is open.
            editText?.setText(model.user.getRegion().currencyFormat.format(model.balance))
        }

        // -- transfer amount -- //
        requireView().findViewById<TextInputLayout>(R.id.axsTransferBalanceAmount).apply {
            (editText as? CurrencyEditText)?.let { currencyEditText ->
                val currencyFormat = model.user.getRegion().currencyFormat
                // Two-way binding: typed text is parsed to a Double, and text that fails to parse
                // becomes null, which keeps the amount's notNull rule failing. Values are
                // formatted back to text, with an empty string when formatting fails.
                model.amount.bind(
                    this@TransferBalanceFragment,
                    this,
                    { value: String? -> currencyFormat.tryOrElse({ parse(value.orEmpty()).toDouble() }, null) },
                    { value: Double? -> currencyFormat.tryOrElse({ format(value) }, "") },
                    { null }
                )
                // Uses the same currency format as the bind lambdas, so typed text and formatted
                // values agree.
                currencyEditText.setFormat(currencyFormat)
            }
        }

        // -- destination spinner -- //
        requireView().findViewById<ExtendSpinner>(R.id.axsTransferBalanceAccount).apply {
            setUpSpinner(
                model.bankAccounts,
                R.layout.axs_account_bank_transfer_balance_no_selection_item,
                R.layout.axs_template_spinner_list_item_selected,
                { item ->
                    findViewById<TextView>(R.id.axsListItemSelectedTitle).text = format(item)
                },
                R.layout.axs_template_spinner_list_item_dropdown,
                { item ->
                    containerView.findViewById<TextView>(R.id.axsListItemDropdownTitle).apply {
                        text = format(item)
                        // Puts a checkmark at the end of the row that matches the current
                        // destination; 0 means no drawable.
                        setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            if (item == model.destination.value) R.drawable.axs_ic_checkmark else 0,
                            0
                        )
                    }
                }
            )
            setOnSelectionChangedListener { item, _ ->
                requireView().findViewById<TextView>(R.id.axsTransferBalanceAccountLabel).makeVisible()
                // The cast relies on every spinner item coming from bankAccounts.
                model.destination.value = item as UserBankAccount
            }
            // Restores the model's destination; when it is null, for example with no single
            // checking account, indexOf gives -1.
            selection = model.bankAccounts.indexOf(model.destination.value)
        }

        // -- submit button -- //
        observe(model.inputForm.ready, this) { formIsReady ->
            requireView().findViewById<Button>(R.id.axsTransferBalanceNextBtn).isEnabled = formIsReady
        }
        // The !! calls rely on the button being enabled only while the form is ready, which
        // requires both amount and destination to be non-null.
        requireView().findViewById<Button>(R.id.axsTransferBalanceNextBtn).setOnClickListener {
            getNavController().navigate(
                R.id.action_axs_transfer_balance_to_review_transfer_balance,
                ReviewTransferBalanceViewModel(
                    model.user,
                    model.balance,
                    model.amount.value!!,
                    model.destination.value!!,
                    model.onSuccessAction
                )
            )
        }
    }
}
