package app.tickets.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Closes this banner when the dismiss button is clicked.
 */
public final class BannerCloseListener implements View.OnClickListener {

    public final FanBanner holder;

    public BannerCloseListener(FanBanner InstanceRegistry) {
        this.holder = InstanceRegistry;
    }

    /**
     * Removes the banner view from its parent and marks it as no longer shown.
     *
     * @param v The View.
     */
    @Override
    public final void onClick(View v) {
        // The parent is held weakly, so it may already be collected; then the click does nothing
        // and visible stays unchanged.
        ViewGroup p = holder.parentRef.get();
        if (p == null) {
            return;
        }

        p.removeView(holder.bannerView);
        holder.visible = false;
    }
}
