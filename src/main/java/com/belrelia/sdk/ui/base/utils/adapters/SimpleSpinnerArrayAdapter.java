package com.belrelia.sdk.ui.base.utils.adapters;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.belrelia.sdk.ui.base.utils.ext.AndroidExtUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Special implementation of the [SimpleSpinnerAdapter] with [String] data supported.
 */
public final class SimpleSpinnerArrayAdapter extends SimpleSpinnerAdapter<String> {

    /**
     * Creates new instance of the [SimpleSpinnerArrayAdapter].
     *
     * @param data
     *          data items for the adapter
     * @param layoutItem
     *          layout resource id
     */
    public SimpleSpinnerArrayAdapter(
            @NonNull List<String> data,
            @LayoutRes int layoutItem
    ) {
        // The four nulls go to superclass parameters not shown here; only the data list, the
        // layout id and the binder are supplied.
        super(data, null, null, null, null, layoutItem,

                // View binder implementation.
                new Function2<View, String, Unit>() {
                    @Override
                    public Unit invoke(View view, String text) {
                        // Each row is bound by casting its view to a text view, so the layout
                        // resource must produce a text view at the point the binder receives.
                        AndroidExtUtilsKt.asTextView(view).setText(text);
                        return Unit.INSTANCE;
                    }
                });
    }
}
