package app.tickets.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dranotix.tickets.R;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.util.DeviceDimensionHelper;

import java.lang.ref.WeakReference;

/**
 * The fan banner view, styled with the configured add-to-phone banner colors, with a close icon
 * that removes it from its parent.
 */
public final class FanBanner {

    public final View bannerView;
    public final WeakReference<ViewGroup> parentRef;
    public boolean visible = false;
    public final TextView tv;
    public final ImageView icon;

    /**
     * Inflates the fan banner view for the given parent, grabs references to the text
     * view and icon, then applies the configured colors to the banner.
     *
     * @param parent The parent layout.
     */
    public FanBanner(CoordinatorLayout parent) {
        // Held weakly so the banner does not keep the parent layout alive.
        parentRef = new WeakReference<>(parent);
        
        // Inflated with attachToRoot false, so the banner is not shown until something adds it to
        // the parent.
        bannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tickets_view_fan_banner, parent, false);
        icon = bannerView.findViewById(R.id.tickets_fan_banner_icon);
        
        ImageView closeIcon = bannerView.findViewById(R.id.tickets_fan_banner_close);
        // The listener keeps a strong reference back to this banner.
        closeIcon.setOnClickListener(new BannerCloseListener(this));
        
        tv = bannerView.findViewById(R.id.tickets_fan_banner_text);

        ConfigManager conf = ConfigManager.getInstance(parent.getContext());
        int bg = conf.getAddToPhoneBannerBackgroundColor();
        // The stroke color doubles as the icon tint, so the icon and border always match.
        int fg = ConfigManager.getInstance(parent.getContext()).getAddToPhoneBannerStrokeColor();
        
        // Set icon color
        icon.setColorFilter(fg, PorterDuff.Mode.SRC_IN);

        // Set background with border
        GradientDrawable bgDrawable = (GradientDrawable) parent.getContext().getResources()
                .getDrawable(R.drawable.tickets_fan_banner_background);
        // Set border width and color
        int strokeWidthInPx = (int) DeviceDimensionHelper.convertDpToPixel(1, parent.getContext());
        // The drawable is cast to GradientDrawable, so the background resource must stay a shape
        // drawable or this throws ClassCastException.
        bgDrawable.setStroke(strokeWidthInPx, fg);
        bgDrawable.setColor(bg);
        // Stroke and fill are set before the drawable is attached as the background.
        bannerView.setBackground(bgDrawable);
    }

}
