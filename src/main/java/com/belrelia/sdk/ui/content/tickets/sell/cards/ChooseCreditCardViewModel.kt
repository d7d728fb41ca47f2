package com.belrelia.sdk.ui.content.tickets.sell.cards

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.bank.UserBankAccountRepository
import com.belrelia.sdk.core.models.AXSCreditCard
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.ui.content.tickets.sell.Sell

/**
 * The sell form's card step, as the sell form and the card chooser call it: the seller's credit cards
 * (the order's Flash Seats member, else the user's default one) with the one picked for the listing,
 * the sale's options and tickets handed on to the listing preview, and the notice that a card was added.
 */
class ChooseCreditCardViewModel(
    val order: AXSOrder,
    val sellOptions: Sell.Options,
    val tickets: List<AXSTicket>,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
    private val userRepository: UserRepository = AXSSDK.user,
    private val bankAccountRepository: UserBankAccountRepository = AXSSDK.user.bank
) : BaseViewModel() {

    /** The cards and the picked one (null: none picked). */
    data class CardsData(val cards: List<AXSCreditCard>, val selectedCard: AXSCreditCard?)

    /** The loaded cards; null while none are loaded or when loading failed. */
    val cards = LoadableLiveData<CardsData?>(null)

    /** The added card's settlement id while its notice shows; null when there is none. */
    val cardAddedNotification = AppLiveData<Long?>(null)

    init {
        reload()
    }

    /** Loads the cards again, keeping the picked card when it is still among them. */
    fun reload() = load { it.id == cards.data?.selectedCard?.id }

    fun selectCard(card: AXSCreditCard) {
        cards.data?.let { cards.setValue(it.copy(selectedCard = card)) }
    }

    /** A card was added (its settlement id): the cards load again with the new one picked, and its notice shows. */
    fun notifyCardAdded(settlementId: Long) {
        cardAddedNotification.value = settlementId
        load { it.id == settlementId.toString() }
    }

    fun clearNotification() {
        cardAddedNotification.value = null
    }

    private fun load(isSelected: (AXSCreditCard) -> Boolean) {
        cards.load(scope) {
            val memberId = order.memberId ?: userRepository.getDefaultFlashUser()?.memberId ?: return@load null
            bankAccountRepository.getCreditCards(memberId, order.region.regionId).execute().data?.let { list ->
                CardsData(list, list.firstOrNull(isSelected))
            }
        }
    }
}
