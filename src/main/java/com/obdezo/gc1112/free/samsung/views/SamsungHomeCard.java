/*
 * Shared base for the Samsung home screen cards. The constructor binds the card's layout views and
 * hides every optional element. It then fills the title, description, second line and image from
 * hooks that each subclass supplies. Subclass constructors run after this one, so they make
 * visible again the containers they use. The hooks are called inside this constructor, before any
 * subclass field is assigned, so they may only use view, overrideStrings and resources. refresh is
 * an empty hook that cards with live state override.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.OverrideTextView;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

public abstract class SamsungHomeCard {

    @BindView(R.id.deviceImageView)
    ImageView deviceImageView;

    @BindView(R.id.titleTextView)
    OverrideTextView titleTextView;

    @BindView(R.id.descriptionTextView)
    OverrideTextView descriptionTextView;

    @BindView(R.id.subDescriptionTextView)
    OverrideTextView subDescriptionTextView;

    @BindView(R.id.teamLinkContainer)
    View teamLinkContainer;

    @BindView(R.id.teamImageView)
    ImageView teamImage;

    @BindView(R.id.gearLinkContainer)
    View gearLinkContainer;

    @BindView(R.id.cardSwitch)
    SwitchCompat cardSwitch;

    @BindView(R.id.watchNowLinkContainer)
    View watchNowLinkContainer;

    protected View view;

    protected OverrideStrings overrideStrings;

    protected AdobeTracker adobeTracker;

    public SamsungHomeCard(View view, OverrideStrings overrideStrings, AdobeTracker adobeTracker) {
        this.view = view;

        // Binding must come before any field access below, since the bound fields are null until
        // then. ButterKnife binds against the runtime class, so this call also wires a subclass's
        // @OnClick handlers.
        ButterKnife.bind(this, view);

        // This is assigned before the getTitle and getDescription calls below, which read
        // overrideStrings.
        this.overrideStrings = overrideStrings;
        this.adobeTracker = adobeTracker;

        // optional elements start hidden; subclasses show the ones they need
        gearLinkContainer.setVisibility(View.GONE);
        watchNowLinkContainer.setVisibility(View.GONE);
        teamLinkContainer.setVisibility(View.GONE);
        subDescriptionTextView.setVisibility(View.GONE);

        titleTextView.setText(getTitle());
        descriptionTextView.setText(getDescription());
        // The text is set even while the view is hidden, and the base default is an empty string.
        subDescriptionTextView.setText(getSubDescription());

        // A null drawable hides the image view instead of leaving an empty slot.
        if (getImage() == null) {
            deviceImageView.setVisibility(View.GONE);
        } else {
            deviceImageView.setVisibility(View.VISIBLE);
            deviceImageView.setImageDrawable(getImage());
        }

        // switch stays hidden unless a subclass enables it
        cardSwitch.setVisibility(View.GONE);
    }

    protected abstract String getTitle();

    protected abstract String getDescription();

    protected String getSubDescription() {
        return "";
    }

    protected abstract Drawable getImage();

    public void refresh() {
        // override if card refreshing is necessary
    }

}
