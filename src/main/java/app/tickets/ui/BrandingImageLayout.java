package app.tickets.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;
import com.squareup.picasso.Callback;
import com.dranotix.tickets.event_tickets.BrandingTicketImage;

/**
 * The layout for the branding image.
 */
public final class BrandingImageLayout implements Callback {

    public final ImageView imageView;

    public final BrandingTicketImage brandingImage;

    /**
     * Constructs the Branding image layout with the given brandingImage and
     * imageView.
     *
     * @param brandingImage Branding ticket image.
     * @param iv         The image view.
     */
    public BrandingImageLayout(BrandingTicketImage brandingImage, ImageView iv) {
        this.brandingImage = brandingImage;
        this.imageView = iv;
    }

    /**
     * Sets layout parameters for branding image.
     */
    public final void adjustLayoutForBranding() {
        // The image view must sit inside a ConstraintLayout, otherwise this cast throws.
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) this.imageView.getLayoutParams();
        layoutParams.dimensionRatio =
                this.brandingImage.getContext().getResources()
                        .getString(R.string.tickets_ticket_image_demension_ratio);
        // MATCH_CONSTRAINT lets the constraint layout derive the height from the width and the
        // dimension ratio; any other height would override the ratio.
        this.imageView.getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;

        // The sponsor image may be absent from this layout, so a missing view is ignored.
        ImageView sponsorImage = this.brandingImage.findViewById(R.id.tickets_iv_sponsor_image);
        if (sponsorImage != null) {
            sponsorImage.setVisibility(View.GONE);
        }
    }

    /**
     * Once the event image has loaded, the layout takes the branding ratio.
     */
    @Override
    public void onSuccess() {
        adjustLayoutForBranding();
    }

    @Override
    public void onError(Exception e) {
    }
}
