/*
 * Collects credit card and billing address input and submits it to add a card for the order's
 * member. Each field is registered on a single InputForm with its own required and format rules.
 * The countries list loads when the view model is created. addCard validates the whole form,
 * builds the request, and runs it through addCreditCardLoader in the view model scope. On success
 * it calls onAddedAction on the UI context with the new settlement id.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.bank.UserBankAccountRepository
import com.belrelia.sdk.core.api.user.geography.GeographicalRepository
import com.belrelia.sdk.core.models.AXSAddCreditCardInfo
import com.belrelia.sdk.core.models.AXSCountry
import com.belrelia.sdk.core.models.AXSCreditCard
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSState
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import kotlinx.coroutines.withContext

/**
 * onAddedAction may be null, in which case a successful add only publishes Success; member and
 * mobile ids come from the order first, with the repositories used as fallbacks.
 */
class AddCreditCardViewModel(
    private val onAddedAction: ((settlementId: Long) -> Unit)?,
    private val order: AXSOrder,
    private val userRepository: UserRepository = AXSSDK.user,
    private val bankAccountRepository: UserBankAccountRepository = AXSSDK.user.bank,
    private val geographicalRepository: GeographicalRepository = AXSSDK.geo
) : BaseViewModel() {

    val inputForm: InputForm = InputForm()

    val countries: LoadableLiveData<List<AXSCountry>?> = LoadableLiveData(null)
    val addCreditCardLoader: LoadableLiveData<AddCreditCardResult?> = LoadableLiveData(null)

    /**
     * The number must be non-empty and between 15 and 16 in length, otherwise it reports
     * CODE_CARD_NUMBER_WRONG_FORMAT.
     */
    val cardNumber: InputForm.FormItem<String> = inputForm
        .register("")
        .require { notEmpty() }
        .validateBy { length(CARD_NUMBER_MIN_LENGTH, CARD_NUMBER_MAX_LENGTH, CODE_CARD_NUMBER_WRONG_FORMAT) }
    val nameOnCard: InputForm.FormItem<String> = inputForm
        .register("")
        .require { notEmpty() }
    val expirationDate: InputForm.FormItem<ExpirationDate?> = inputForm
        .register<ExpirationDate?>(null)
        .require { notNull() }
    val securityCode: InputForm.FormItem<String> = inputForm
        .register("")
        .require { notEmpty() }
        .validateBy { length(CARD_SECURITY_MIN_LENGTH, CARD_SECURITY_MAX_LENGTH, CODE_CARD_SECURITY_WRONG_FORMAT) }
    val address1: InputForm.FormItem<String> = inputForm
        .register("")
        .require { notEmpty() }
    val address2: InputForm.FormItem<String> = inputForm
        .register("")
    val city: InputForm.FormItem<String> = inputForm
        .register("")
        .require { notEmpty() }
    /**
     * The pattern allows runs of letters and digits joined by single spaces, so "SW1A 1AA" fits
     * while "12-34" or a double space does not.
     */
    val zipCode: InputForm.FormItem<String> = inputForm
        .register("")
        .require { notEmpty() }
        .validateBy { regex("[a-zA-Z0-9]+(?: [a-zA-Z0-9]+)*\$", CODE_ZIP_CODE_WRONG_FORMAT) }
    val selectedCountry: InputForm.FormItem<AXSCountry?> = inputForm
        .register<AXSCountry?>(null)
        .require { notNull() }
    /**
     * A state is required only when the selected country has states.
     */
    val selectedState: InputForm.FormItem<AXSState?> = inputForm
        .register<AXSState?>(null)
        .require { check { state -> selectedCountry.value?.hasStates != true || state != null } }

    init {
        reloadCountries()
    }

    fun addCard() {
        inputForm.validate()
        // Returning on any failed rule is what makes the non-null assertions below hold, since
        // country and expiration date are required to be non-null.
        if (!inputForm.isValid) return

        val info = AXSAddCreditCardInfo(
            countryId = selectedCountry.value!!.id,
            address1 = address1.value,
            address2 = address2.value,
            zipCode = zipCode.value,
            stateId = selectedState.value?.id,
            city = city.value,
            cardType = AXSCreditCard.Type
                .values()
                .firstOrNull { type ->
                    type.pattern?.matches(cardNumber.value) ?: false
                }
                ?.code
                ?: AXSCreditCard.Type.Unknown.code,
            cardHolderName = nameOnCard.value,
            cardNumber = cardNumber.value,
            expirationMonth = expirationDate.value!!.month,
            cvv = securityCode.value,
            expirationYear = expirationDate.value!!.year
        )

        addCreditCardLoader.load(
            scope = scope
        ) {
            val flashUser = userRepository.getDefaultFlashUser()

            // If neither the order nor the default flash user supplies an id, the block returns
            // null, so the loader ends with a null result rather than an Error.
            val memberId = order.memberId ?: flashUser?.memberId ?: return@load null
            val mobileId = order.mobileId ?: flashUser?.mobileId ?: return@load null

            val response = bankAccountRepository.addCreditCard(
                memberId = memberId,
                mobileId = mobileId,
                addCreditCardInfo = info,
                regionId = order.region.regionId
            ).execute()

            // A missing response body also lands here, because a null status code differs from
            // 200; the error message may itself be null.
            if (response.data?.statusCode != CARD_ADD_RESULT_SUCCESS)
                AddCreditCardResult.Error(response.error?.message)
            else {
                // The callback runs on the UI context and finishes before Success is returned to
                // the loader.
                withContext(UI) {
                    onAddedAction?.invoke(response.data!!.settlementId)
                }
                AddCreditCardResult.Success
            }
        }
    }

    fun reloadCountries() {
        countries.load(
            scope = scope
        ) {
            // This uses the same member id fallback as addCard; with no id found, countries stays
            // null.
            val memberId = order.memberId ?: userRepository.getDefaultFlashUser()?.memberId ?: return@load null
            geographicalRepository.getCountries(memberId, order.region.regionId).execute().data
        }
    }

    fun selectCountry(country: AXSCountry?) {
        // Choosing a different country clears the state first, because the old state may not
        // belong to the new country; choosing the same country again keeps it.
        if (country != selectedCountry.value) selectState(null)
        selectedCountry.value = country
    }

    fun selectState(state: AXSState?) {
        selectedState.value = state
    }

    data class ExpirationDate(
        val month: Int,
        val year: Int
    )

    sealed class AddCreditCardResult {
        object Success : AddCreditCardResult()
        data class Error(val message: String?) : AddCreditCardResult()
    }

    companion object {
        /**
         * This is compared against the statusCode in the add-card response body.
         */
        const val CARD_ADD_RESULT_SUCCESS = 200

        const val CODE_EMPTY = 1
        const val CODE_CARD_NUMBER_WRONG_FORMAT = 2
        const val CODE_CARD_SECURITY_WRONG_FORMAT = 3
        const val CODE_CARD_EXPIRATION_DATE_WRONG_FORMAT = 4
        const val CODE_ZIP_CODE_WRONG_FORMAT = 5

        const val CARD_NUMBER_MIN_LENGTH = 15
        const val CARD_NUMBER_MAX_LENGTH = 16
        const val CARD_SECURITY_MIN_LENGTH = 3
        const val CARD_SECURITY_MAX_LENGTH = 4
        const val COUNTRY_ID_DEFAULT = 1
    }
}
