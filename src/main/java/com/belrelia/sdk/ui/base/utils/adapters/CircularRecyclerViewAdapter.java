package com.belrelia.sdk.ui.base.utils.adapters;

import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * A {@link SimpleRecyclerViewAdapter} that mimics items cycle behaviour.
 *
 * @param <T> Type of items the adapter contains.
 */
public class CircularRecyclerViewAdapter<T> extends SimpleRecyclerViewAdapter<T> {

    /**
     * @param data               Original data items list. If it is empty, the
     *                           adapter shows no items.
     * @param idProvider         Function to provide ids for items in data set.
     *                           May be {@code null}.
     * @param viewHolderProvider Function to provide view holders
     *                           for data items contained in data set.
     */
    public CircularRecyclerViewAdapter(
            List<? extends T> data,
            Function1<? super T, Long> idProvider,
            Function1<? super ViewGroup, ? extends SimpleViewHolder<T>> viewHolderProvider
    ) {
        super(data, idProvider, viewHolderProvider);
    }

    @Override
    public T getItemAt(int position) {
        // The modulo maps the very large virtual position back into the real list. For example,
        // position 7 with 3 items gives item 1. An empty list is never reached here because
        // getItemCount then returns 0.
        return super.getItemAt(position % getData().size());
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list appear endless, but it is not truly infinite. An empty
        // list gives 0, which keeps the modulo in getItemAt from dividing by zero.
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * @see SimpleRecyclerViewAdapter#SimpleRecyclerViewAdapter(List, Function1, int, Function2)
     */
    public CircularRecyclerViewAdapter(
            List<? extends T> data,
            Function1<? super T, Long> idProvider,
            int viewFactory,
            Function2<? super SimpleViewHolder<T>, ? super T, Unit> viewBinder
    ) {
        super(data, idProvider, viewFactory, viewBinder);
    }
}
