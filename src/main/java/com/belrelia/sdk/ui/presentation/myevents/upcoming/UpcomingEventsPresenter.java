/*
 * Loads all orders for the upcoming list and passes them through unchanged. After each load it
 * reports the API error state to the view and hides the offline barcode alert, while a load error
 * shows that alert instead. The first load also sends one analytics state event that lists every
 * order. Tapping an order leads to a tickets screen, a Flash Seats screen or an explanatory
 * dialog, chosen from the order's first product.
 */
package com.belrelia.sdk.ui.presentation.myevents.upcoming;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonProduct;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventsPresenter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UpcomingEventsPresenter extends BaseEventsPresenter<GsonOrder> {

    /**
     * A one-shot flag: only the first onOrdersLoaded for this presenter instance sends the
     * analytics state, and later refreshes do not.
     */
    private boolean needTrack = true;

    @Override
    public OrdersRepository.OrdersFilter getFilter() {
        return OrdersRepository.OrdersFilter.All;
    }

    @Override
    public void onOrdersLoaded(List<GsonOrder> data, boolean isError, int orderMode) {
        super.onOrdersLoaded(data, isError, orderMode);
        // The view is touched only while attached. A load that finishes after the view detaches
        // still reaches the analytics step below.
        if (isViewAttached()) {
            getMvpView().showOrderApiFailError(isError, orderMode);
            getMvpView().hideOfflineBarcodeAlert();
        }
        if (needTrack) {
            // Track state
            trackState(data);
            needTrack = false;
        }
    }

    protected void trackState(List<GsonOrder> orders) {
        StringBuilder productStringBuilder = new StringBuilder();
        // Joins one analytics string per order with commas. Three orders give "a,b,c" with no
        // trailing comma, and an empty list gives an empty products value.
        for (int index = 0; index < orders.size(); index++) {
            productStringBuilder.append(AnalyticsUtils.getOrderAnalyticsStr(orders.get(index), 148));
            if (index < orders.size() - 1) {
                productStringBuilder.append(',');
            }
        }

        Map<String, String> evars = new HashMap<>();
        evars.put("products", productStringBuilder.toString());
        AnalyticsManager.getInstance().trackState("my axs:my events", "my axs", evars);
    }


    private void goToOrderDetails(GsonOrder order) {
        // The tap is tracked before the checks below, so it is recorded even when nothing opens.
        AnalyticsManager.getInstance().trackAction("my events page", "tapped", "event_tickets");

        GsonProduct product = order.getFirstProduct();
        // Nothing opens when the view is detached or the order has no first product.
        if (isViewAttached() && (product != null)) {
            if (!product.getTickets().isEmpty()) {
                // Provider 2 is Flash Seats
                if (order.getProvider() == 2) {
                    proceedFsTicketClick(order);
                    return;
                }

                // A product without mobile tickets or delayed-delivery tickets gets a dialog
                // instead, and the text depends on whether it has a flash ticket.
                if (product.isMobileTicketsEnabled() || product.hasDeliveryDelayedTickets()) {
                    getMvpView().goToTicketsScreen(order.getUniqueOrderId(), order.getProvider());
                } else if (!product.isMobileTicketsEnabled()) {
                    if (product.hasFlashTicket()) {
                        getMvpView().showMobileTicketsDialog(getMvpView().getString(R.string.dialog_flash_delay_msg));
                    } else {
                        getMvpView().showMobileTicketsDialog(getMvpView().getString(R.string.dialog_will_call_msg));
                    }
                }
            } else {
                // A product with no tickets shows its own mobile-tickets message with the event
                // code appended.
                getMvpView().showMobileTicketsDialog(product.getMobileTicketsEnabledMessage() + " id: " + product.getEventCode());
            }
        }
    }

    private void proceedFsTicketClick(GsonOrder order) {
        GsonProduct product = order.getFirstProduct();

        if (product == null) return;

        int ticketsAvailable = product.getFsTicketsCountByState(BarcodeStatus.Available);
        int listedAvailable = product.getFsTicketsCountByState(BarcodeStatus.FSListed);
        int redeemedAvailable = product.getFsTicketsCountByState(BarcodeStatus.FSRedeemed);
        String orderNumber = order.getOrderNumber();

        int total = ticketsAvailable + listedAvailable + redeemedAvailable;
        // Nothing happens when no ticket is available, listed or redeemed.
        if (total == 0) return;

        // The set removes repeated listing ids, so listing ids [7, 7] count as one listing.
        Set<Long> listingIds = new HashSet<>(product.getListingIds());

        // The branch order matters. With 0 available, 2 listed and one distinct listing id, the
        // listing screen opens. With two distinct ids, the tickets screen opens. With 1 available
        // and 0 listed, the detail screen opens.
        if (ticketsAvailable == 0 && (listingIds.size() == 1)) {
            Long listingId = listingIds.iterator().next();
            getMvpView().goToFsListingScreen(orderNumber, order.getMobileId(), listingId);
        } else if (listedAvailable > 0) {
            getMvpView().goToFsTicketsScreen(orderNumber, order.getMemberId(), order.getUniqueOrderId());
        } else if ((ticketsAvailable > 0) || redeemedAvailable > 0) {
            getMvpView().goToFsTicketsDetailScreen(order.getUniqueOrderId());
        } else {
            getMvpView().goToFsTicketsScreen(orderNumber, order.getMemberId(), order.getUniqueOrderId());
        }
    }

    public void onItemClick(GsonOrder order) {
        goToOrderDetails(order);
    }

    /**
     * Opens the offline barcode modal, hiding the alert first when no users are available.
     */
    public void showBarcodeIdentity() {
        if (isViewAttached()) {
            // With no users, the alert is hidden before the modal opens. The modal then shows its
            // invalid-barcode view.
            boolean hasMembers = UserManager.getInstance().getUsers().length > 0;
            if (!hasMembers) {
                getMvpView().hideOfflineBarcodeAlert();
            }
            getMvpView().showOfflineBarcodeModal();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (isViewAttached()) {
            // A load error reveals the offline barcode alert, and in the fragment that alert makes
            // the view-id layout visible.
            getMvpView().showOfflineBarcodeAlert();
        }
    }

    @Override
    public List<GsonOrder> processOrders(List<GsonOrder> orders) {
        // Orders are returned as given, with no filtering or reordering.
        return orders;
    }
}
