package app.tickets.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Set;

public final class ViewInflatingRegistrar implements dk.e_2 {

    /**
     * Inflates a layout, replaces the container's children with it and
     * returns the inflated root view.
     */
    public static View inflateInto(LayoutInflater inflater, int layoutResId, FrameLayout container, boolean attachToContainer) {
        // The parent is passed so its layout params apply; if attachToContainer is true, addView
        // below gets an already attached view and throws.
        View child = inflater.inflate(layoutResId, container, attachToContainer);
        // Existing children are cleared, so the container holds only the new view.
        container.removeAllViews();
        container.addView(child);
        return child;
    }

    @Override
    public Object a(dk.c0_2 container) {
        Set valuesSet = container.d(dk.b0_2.a(ll.d_2.class));
        // lazily creates the shared instance with double-checked locking
        ll.c_2 registry = ll.c_2.b;
        if (registry == null) {
            synchronized (ll.c_2.class) {
                registry = ll.c_2.b;
                if (registry == null) {
                    registry = new ll.c_2();
                    ll.c_2.b = registry;
                }
            }
        }
        ll.b_2 resourceFetcher = new ll.b_2(valuesSet, registry);
        return resourceFetcher;
    }
}
