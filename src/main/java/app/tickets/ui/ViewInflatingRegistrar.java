package app.tickets.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public final class ViewInflatingRegistrar {

    /**
     * Inflates a layout, replaces the container's children with it and
     * returns the inflated root view.
     */
    public static View inflateInto(LayoutInflater inflater, int layoutResId, FrameLayout container, boolean attachToContainer) {
        // The parent is passed so its layout params apply; the view is attached by addView
        // below, so it is not attached during inflation.
        View child = inflater.inflate(layoutResId, container, false);
        // Existing children are cleared, so the container holds only the new view.
        container.removeAllViews();
        container.addView(child);
        return child;
    }
}
