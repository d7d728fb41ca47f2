/*
 * Loads orders page by page from OrdersRepository with a filter the subclass supplies, keeps the
 * orders that have a ticket whose barcode status the screen supports, converts them with
 * processOrders, and passes them to the attached view. Network results are sorted with
 * OrdersComparator before this step; cached orders are not. It counts requests in flight and tells
 * the view only when loading starts or ends overall. A generation number lets reload stop counting
 * requests that began before it.
 */
package com.belrelia.sdk.ui.presentation.myevents.base;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonProduct;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.core.utils.OrdersComparator;
import com.belrelia.sdk.core.utils.OrdersScreensStatuses;
import com.belrelia.sdk.ui.presentation.BasePresenter;
import com.belrelia.sdk.ui.presentation.myevents.events.EventsFragmentMvpView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseEventsPresenter<T> extends BasePresenter<EventsFragmentMvpView<T>> {

    /**
     * Requests of the current generation that have started their network call and not yet reported
     * a result or an error.
     */
    private int loadingOperationsCount = 0;

    /**
     * Changes whenever the count is cleared, so that loads started before then are not counted.
     */
    private int loadGeneration = 0;

    private final OrdersRepository repository = new OrdersRepository();
    private final Comparator<GsonOrder> comparator = new OrdersComparator();

    /**
     * Set to 1 by reload and increased by loadNext; it is 0 until the first reload.
     */
    private int page;

    protected BaseEventsPresenter() {
    }

    protected abstract OrdersRepository.OrdersFilter getFilter();

    private void load() {
        // The generation is captured when the request is made, and each callback compares it with
        // the current one. Example: a generation-0 request starts (count 1), reload clears the
        // count to 0 and moves to generation 1, and when the old request finishes the count stays
        // 0. Its orders or error are still delivered.
        final int generation = loadGeneration;
        repository.getOrders(getFilter(), page, new OrdersRepository.OrdersListener() {
            @Override
            public void onNetworkCallStart() {
                if (generation == loadGeneration) onLoadingStarted();

                BaseEventsPresenter.this.onNetworkCallStart();
            }

            @Override
            public void onOrdersLoaded(List<GsonOrder> orders, boolean fromInternet, int totalResult) {
                if (generation == loadGeneration) onLoadingFinished();

                BaseEventsPresenter.this.onOrdersLoaded(orders, fromInternet, totalResult);
            }

            @Override
            public void onError(Throwable error, OrdersRepository.OrdersFilter filter) {
                if (generation == loadGeneration) onLoadingFinished();

                BaseEventsPresenter.this.onError(error);
            }
        });
    }

    protected void onNetworkCallStart() {

    }

    /**
     * Cached and network orders both pass through here; if no view is attached, the processed data
     * is dropped.
     */
    private void setData(List<GsonOrder> orders, boolean fromCache) {
        List<GsonOrder> filteredOrders = filterOrdersByStatus(orders);

        List<T> data = processOrders(filteredOrders);

        if (isViewAttached()) {
            getMvpView().showData(data, fromCache);
        }
    }

    abstract protected List<T> processOrders(List<GsonOrder> orders);

    /**
     * The page number goes up before the request, so the first call after reload asks for page 2.
     */
    void loadNext() {
        page++;
        load();
    }

    /**
     * The count is cleared and the generation moved on only while a view is attached; the page is
     * reset to 1 either way.
     */
    void reload(boolean pullToRefresh) {
        if (isViewAttached()) {
            getMvpView().onReload(pullToRefresh);

            // Cleared because earlier loads may never report finishing once the view has detached;
            // their later reports are ignored.
            loadingOperationsCount = 0;
            loadGeneration++;
        }

        page = 1;
        load();
    }

    void loadFromCache() {
        setData(repository.getCachedOrders(), true);
    }

    protected void onError(Throwable error) {
        if (isViewAttached()) {
            getMvpView().showErrorMsg(error.getMessage());
        }
    }

    protected void onOrdersLoaded(List<GsonOrder> orders, boolean loadedFromInternet, int totalResult) {
        // Sorts, in place, the list the repository returned.
        Collections.sort(orders, comparator);
        setData(orders, false);
    }

    /**
     * An order is kept when its first product has at least one ticket with a supported status.
     * Orders without a first product are dropped, the break adds each order at most once, and
     * input order is kept.
     */
    private List<GsonOrder> filterOrdersByStatus(List<GsonOrder> orders) {
        final List<GsonOrder> result = new ArrayList<>();
        final List<BarcodeStatus> supportedByScreenBarcodeStatuses = OrdersScreensStatuses.getCurrentScreenSupportedStatuses(getFilter());

        for (GsonOrder order : orders) {
            final GsonProduct product = order.getFirstProduct();

            if (product == null) continue;

            for (GsonTicket ticket : product.getTickets()) {
                final BarcodeStatus status = BarcodeStatus.fromInt(ticket.getBarcodeStatusId());

                if (supportedByScreenBarcodeStatuses.contains(status)) {
                    result.add(order);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * The view is told only on the change from zero to one request in flight.
     */
    private void onLoadingStarted() {
        boolean wasLoading = loadingOperationsCount > 0;
        loadingOperationsCount++;

        if (!wasLoading && isViewAttached()) {
            getMvpView().onLoadingStateChanged(true);
        }
    }

    /**
     * The view is told only when the count drops from above zero to exactly zero.
     */
    private void onLoadingFinished() {
        boolean wasLoading = loadingOperationsCount > 0;
        loadingOperationsCount--;

        if (wasLoading && loadingOperationsCount == 0 && isViewAttached()) {
            getMvpView().onLoadingStateChanged(false);
        }
    }
}
