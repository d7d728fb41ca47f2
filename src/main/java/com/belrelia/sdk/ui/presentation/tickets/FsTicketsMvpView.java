/*
 * Calls the tickets presenter makes into the single-order screen: fill the event, holder, seat and
 * price-code views; show the barcode and counter; hide the sell or transfer action; show messages
 * and the bank-account prompt; and open the sell, transfer or ticket-list screens.
 */
package com.belrelia.sdk.ui.presentation.tickets;

import android.graphics.Bitmap;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.ui.presentation.MvpView;

public interface FsTicketsMvpView extends MvpView{

    void setOrder(GsonOrder order);

    void setUserName(String firstName);

    /**
     * This call and setPriceCodeMode are alternatives; the activity shows one seat layout and
     * hides the other.
     */
    void setSimpleMode(String section, String row, int quantity);

    void setPriceCodeMode(String section, String row, String seat);

    void displayBarcode(Bitmap barcode);

    void updateCounter(int count);

    void goToTransferScreen(String orderId, String eventName, long eventDate);

    /**
     * Lets the presenter resolve string resources; an Activity meets it through Context.getString.
     */
    String getString(int stringRes);

    void hideSellButton();

    void hideTransferButton();

    void showBarcodeSuccessMessage();

    void showBarcodeErrorMessage();

    void setPriceCode(String code, boolean isVip);

    void setNeighborhood(String text);

    void setSeatsInfo(String text);

    void goToSellScreen(String orderId, String eventName, long eventDate) ;

    void goToTicketsScreen(String orderId);

    void showValidBankAccountMessage();
}
