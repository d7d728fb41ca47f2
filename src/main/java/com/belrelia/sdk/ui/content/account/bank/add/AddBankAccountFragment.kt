/*
 * Runs the screen for adding a bank account. It wires an account-type spinner, a US-state spinner
 * and eight text inputs to fields of the view model. The add button is enabled only while the
 * model's input form reports ready. The model's loader then swaps the button for a progress bar,
 * shows an error message, or navigates away on success. Form values live in the model: the views
 * write changes to it and read their selection from it. A private spinner extension holds the row
 * rendering and selection wiring that both spinners use.
 */
package com.belrelia.sdk.ui.content.account.bank.add

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.belrelia.sdk.core.user.bank.UserBankAccount.Type
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.lazyViewModel
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.registerRequestFocusOnError
import com.belrelia.sdk.ui.base.utils.ext.setOnCompoundDrawableClickListener
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.content.account.Account
import com.belrelia.sdk.ui.content.account.bank.template.BankAccountBaseFragment
import com.google.android.material.textfield.TextInputLayout

internal class AddBankAccountFragment : BankAccountBaseFragment()  {

    /**
     * Parses one entry of the states string array by splitting on "|": "AB|Alpha" gives code "AB"
     * and state "Alpha". Each entry must contain a "|", or reading parts[1] throws.
     */
    class State(raw: String) {
        val code: String
        val state: String

        init {
            // Raw entries have the form "CODE|Name"
            val parts = raw.split("|")
            code = parts[0]
            state = parts[1]
        }
    }

    private val model by lazyViewModel<AddBankAccountViewModel>()

    /**
     * Both lists are assigned in onViewCreated before the spinners read them; lateinit means any
     * earlier read throws.
     */
    private lateinit var states: List<State>
    private lateinit var bankAccountTypes: List<Type>

    init {
        configureFragment {
            layout = R.layout.axs_account_bank_add_account_fragment

            title = R.string.axs_add_bank_account_title
            homeIcon = R.drawable.axs_ic_toolbar_back

            botBarVisible = false
        }
    }

    /**
     * Hides the keyboard before leaving, so it does not stay open over the previous screen.
     */
    override fun navigateUp() {
        view?.hideKeyboard()
        super.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animates size changes in the content root, such as the error text switching between
        // visible and gone.
        requireView().findViewById<LinearLayout>(R.id.axsAddBankAccountContentRoot).enableLayoutTransition(LayoutTransition.CHANGING)
        // Hide the keyboard on touch without consuming the event
        requireView().findViewById<ScrollView>(R.id.axsAddBankAccountContentGroup).setOnTouchListener { v, _ ->
            v.hideKeyboard()
            Unit so false
        }

        states = resources.getStringArray(R.array.axs_us_states).map { State(it) }
        // Sorting by enum name makes the spinner order alphabetical, whatever the declaration
        // order of Type.
        bankAccountTypes = Type.values().sortedBy { it.name }

        requireView().findViewById<ExtendSpinner>(R.id.axsAddBankAccountAccountType).apply {
            // indexOf returns -1 when the model's current type is not in the list; setup then
            // falls back to index 0.
            setup(bankAccountTypes,
                { format(it) },
                { it == model.accountType.value },
                bankAccountTypes.indexOf(model.accountType.value),
            ) { model.accountType.value = it }
        }

        requireView().findViewById<ExtendSpinner>(R.id.axsAddBankAccountAccountState).apply {
            // Finds the entry whose code matches the model's stored state code; -1 when none
            // matches, which setup clamps to the first state.
            val state = states.indexOfFirst { it.code == model.state.value }

            setup(states,
                {
                    it.state
                },
                { it.code == model.state.value },
                state
            ) { model.state.value = it.code }
        }

        // Pairs each model field with its input layout, and bind links them using the
        // error-message mapping below. The same list is reused further down to pass the layouts,
        // in this order, to registerRequestFocusOnError.
        val fields = listOf(
            model.firstName            to requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountFirstName),
            model.lastName             to requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountLastName),
            model.routingNumber        to requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountRoutingNumber),
            model.accountNumber        to requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountAccountNumber),
            model.address1             to requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountAddress1),
            model.address2             to requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountAddress2),
            model.city                 to requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountCity),
            model.zipCode              to requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountZipCode),
        ).onEach { (item, field) -> item.bind(this, field) {
            // Maps the form's validation error code to its message
            when (it) {
                1    -> getString(R.string.axs_shared_account_field_validation_error_empty)
                // The numbers passed here fill the format arguments of the length messages; codes
                // 3 and 4 follow the same pattern, and any unlisted code maps to null.
                2    -> getString(R.string.axs_add_bank_account_validation_error_field_length, 9)
                3    -> getString(R.string.axs_add_bank_account_validation_error_field_length_interval, 4, 17)
                4    -> getString(R.string.axs_shared_account_add_field_validation_error_zip_code)
                else -> null
            }
        } }

        // Tapping the compound drawable on this field opens the bank account help screen.
        requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountRoutingNumber).editText?.apply {
            setOnCompoundDrawableClickListener { _, _ ->
                navController.navigate(R.id.action_axs_add_bank_account_to_bank_account_help)
            }
        }

        // Opens the same help destination as the routing number field.
        requireView().findViewById<TextInputLayout>(R.id.axsAddBankAccountAccountNumber).editText?.apply {
            setOnCompoundDrawableClickListener { _, _ ->
                navController.navigate(R.id.action_axs_add_bank_account_to_bank_account_help)
            }
        }

        // The click only starts the request; its outcome arrives through the loader observer
        // below.
        requireView().findViewById<Button>(R.id.axsAddBankAccountAddBtn).setOnClickListener {
            model.addAccount()
        }

        model.inputForm.ready.observe(this) {
            requireView().findViewById<Button>(R.id.axsAddBankAccountAddBtn).isEnabled = it
        }

        model.inputForm.registerRequestFocusOnError(
            this,
            fields.map { it.second },

            requireView().findViewById<ScrollView>(R.id.axsAddBankAccountContentGroup)
        )

        // While loading, the button is invisible but keeps its space and the progress bar shows.
        // After loading, the error text is visible only when data is an Error. For example,
        // isLoading false with an Error gives the button visible, progress hidden and error shown.
        model.loader.observeLater(this) {
            requireView().findViewById<Button>(R.id.axsAddBankAccountAddBtn).makeVisibleOrInvisible(!it.isLoading)
            requireView().findViewById<ProgressBar>(R.id.axsAddBankAccountAddProgress).makeVisibleOrInvisible(it.isLoading)
            requireView().findViewById<TextView>(R.id.axsAddBankAccountError).makeVisibleOrGone(!it.isLoading && it.data is Account.SimpleResponse.Error)

            if (!it.isLoading) {
                val response = it.data
                // A Success navigates to the sales balance screen. An Error with a null message
                // shows the generic retry string. Null data changes nothing.
                when (response) {
                    is Account.SimpleResponse.Success -> navController.navigate(R.id.action_axs_add_bank_account_back_to_sales_balance)
                    is Account.SimpleResponse.Error -> requireView().findViewById<TextView>(R.id.axsAddBankAccountError).text =
                        response.message ?: getString(R.string.axs_app_unknown_error_action_retry)
                    null -> {}
                }
            }
        }
    }

    /**
     * The unchecked cast assumes the selection listener only reports items taken from the list
     * passed in.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ExtendSpinner.setup(
        list: List<T>,
        titleProvider: (T) -> String,
        isSelectedProvider: (T) -> Boolean,
        selectionIndex: Int,
        onSelectionChanged: (T) -> Unit,
    ) {
        // Renders the collapsed spinner with the title only. Dropdown rows also get a checkmark on
        // the right of the title when isSelectedProvider is true; 0 means no drawable on that
        // side.
        setUpSpinner(
            list,
            null,
            R.layout.axs_template_spinner_list_item_selected,
            {
                findViewById<TextView>(R.id.axsListItemSelectedTitle).text = titleProvider(it)
            },
            R.layout.axs_template_spinner_list_item_dropdown,
            {
                containerView.findViewById<TextView>(R.id.axsListItemDropdownTitle).text = titleProvider(it)

                // isSelectedProvider reads the model's current value each time a row is bound, so
                // the checkmark follows the latest selection.
                containerView.findViewById<TextView>(R.id.axsListItemDropdownTitle).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (isSelectedProvider(it)) R.drawable.axs_ic_checkmark else 0,
                    0,
                )
            }
        )
        setOnSelectionChangedListener { item, _ -> onSelectionChanged(item as T) }

        // A negative index, such as -1 from a failed lookup, becomes 0, so the first entry is
        // shown.
        selection = if (selectionIndex < 0) 0 else selectionIndex
    }
}
