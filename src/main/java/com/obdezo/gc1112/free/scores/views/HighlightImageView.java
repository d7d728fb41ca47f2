/*
 * A card that shows a highlight thumbnail with an optional play button and duration label.
 * initView inflates and binds the views and reads the style attributes. These set the visibility
 * flags, play button size and colour, image shade, corner radius and where the button and label
 * sit. bindMedia, also reached through three shorter setters, loads the image with Glide and shows
 * the play button and duration only when they are enabled and a URL is present. The showPlayButton
 * and showDuration fields, set by attributes or setters, control what each later bindMedia call
 * shows.
 */
package com.obdezo.gc1112.free.scores.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

import com.bumptech.glide.request.RequestOptions;

public class HighlightImageView extends CardView {

    @BindView(R.id.highlight_imageview)
    ImageView highlightImageView;
    @BindView(R.id.highlight_play_imageview)
    ImageView highlightPlayImageView;
    @BindView(R.id.highlight_duration_textview)
    TextView highlightDurationTextView;
    @BindView(R.id.highlight_image_layout)
    ConstraintLayout highlightImageViewContainer;

    /**
     * Inset from the container's edges for corner placements; it is read before constrainView runs
     * in initView.
     */
    private int edgeMargin;
    private boolean autoplay;
    private boolean showDuration;
    private boolean showPlayButton;

    public HighlightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HighlightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_highlight_image, this, true);
        ButterKnife.bind(this);

        //Set radius as default, then override if there's a provided radius
        float radius = getResources().getDimension(R.dimen.highlight_corner_radius);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HighlightImageView, 0, 0);

            //Default these values, in case they are not set
            int playButtonSize = -1;
            int playButtonColor = -1;
            boolean hasPlayButtonColor = false;
            int durationLocation = -1;
            int imageViewTintColor = -1;
            int imageViewPlayLocation = -1;

            try {
                //Get values to apply
                showPlayButton = a.getBoolean(R.styleable.HighlightImageView_highlightShowPlay, false);
                showDuration = a.getBoolean(R.styleable.HighlightImageView_highlightShowDuration, false);
                autoplay = a.getBoolean(R.styleable.HighlightImageView_highlightStartPlaying, false);
                playButtonSize = a.getDimensionPixelSize(R.styleable.HighlightImageView_highlightPlaySize, playButtonSize);
                playButtonColor = a.getColor(R.styleable.HighlightImageView_highlightPlayColor, playButtonColor);
                hasPlayButtonColor = a.hasValue(R.styleable.HighlightImageView_highlightPlayColor);
                durationLocation = a.getInt(R.styleable.HighlightImageView_highlightDurationLocation, durationLocation);
                imageViewPlayLocation = a.getInt(R.styleable.HighlightImageView_highlightPlayLocation, imageViewPlayLocation);
                edgeMargin = a.getDimensionPixelSize(R.styleable.HighlightImageView_highlightEdgeMargin, 0);
                // The resource default is truncated to whole pixels when passed as the fallback.
                radius = a.getDimensionPixelSize(R.styleable.HighlightImageView_highlightCornerRadius, (int) radius);
                imageViewTintColor = a.getColor(R.styleable.HighlightImageView_highlightShade, imageViewTintColor);
            } finally {
                a.recycle();
            }

            //Apply new values if they exist
            if (playButtonSize != -1) {
                ViewGroup.LayoutParams playButtonParams = highlightPlayImageView.getLayoutParams();
                playButtonParams.width = playButtonSize;
                playButtonParams.height = playButtonSize;
                highlightPlayImageView.setLayoutParams(playButtonParams);
            }

            if (hasPlayButtonColor) {
                highlightPlayImageView.setColorFilter(playButtonColor);
            }

            if (imageViewTintColor != -1) {
                // SRC_OVER draws the shade colour over the image, so a translucent colour darkens
                // it.
                highlightImageView.setColorFilter(imageViewTintColor, PorterDuff.Mode.SRC_OVER);
            }

            if (durationLocation != -1) {
                constrainView(highlightDurationTextView, durationLocation);
            }

            if (imageViewPlayLocation != -1) {
                constrainView(highlightPlayImageView, imageViewPlayLocation);
            }
        }

        setRadius(radius);
    }

    /* 0 top left, 1 top right, 2 bottom left, 3 bottom right, 4 center */
    private void constrainView(View view, int constraintLocation) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(highlightImageViewContainer);
        constraintSet.clear(view.getId(), ConstraintSet.START);
        constraintSet.clear(view.getId(), ConstraintSet.END);
        constraintSet.clear(view.getId(), ConstraintSet.TOP);
        constraintSet.clear(view.getId(), ConstraintSet.BOTTOM);

        //Center in view, otherwise constrain it to a corner
        if (constraintLocation == 4) {
            constraintSet.connect(view.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(view.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        } else {
            int vertical = (constraintLocation == 1 || constraintLocation == 0) ? ConstraintSet.TOP : ConstraintSet.BOTTOM;
            int horizontal = (constraintLocation == 2 || constraintLocation == 0) ? ConstraintSet.START : ConstraintSet.END;
            constraintSet.connect(view.getId(), vertical, ConstraintSet.PARENT_ID, vertical, edgeMargin);
            constraintSet.connect(view.getId(), horizontal, ConstraintSet.PARENT_ID, horizontal, edgeMargin);
        }

        // Applies the edited constraints back to the container.
        constraintSet.applyTo(highlightImageViewContainer);
    }

    private void setDurationVisible(boolean visible) {
        // Null checks allow these calls when the views are not bound.
        if (highlightDurationTextView != null) {
            highlightDurationTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setPlayButtonVisible(boolean visible) {
        if (highlightPlayImageView != null) {
            highlightPlayImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the image with no duration label, overlay, tint or description.
     */
    public void setImageUrl(String url) {
        setImageUrlAndDuration(url, null);
    }

    public void setImageUrlAndDuration(String url, String duration) {
        bindMedia(url, duration, null, 0, "");
    }

    /**
     * Same as setImageUrlAndDuration but also sets the image's content description.
     */
    public void setImageWithDescription(String url, String duration, String description) {
        bindMedia(url, duration, null, 0, description);
    }

    public void bindMedia(String highlightImageUrl, String duration, String overlayUrl, int skinTextColor, String description) {
        // True whenever the URL is non-empty, before any load has started or finished.
        boolean imageLoaded = !TextUtils.isEmpty(highlightImageUrl);
        setPlayButtonVisible(showPlayButton && imageLoaded);

        //Without an image url, show the placeholder drawable
        if (imageLoaded) {
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(this)
                    .load(highlightImageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.image_placeholder));

            // When given, the overlay load is passed to the request as its thumbnail.
            if (overlayUrl != null) {
                requestBuilder.thumbnail(com.bumptech.glide.Glide.with(this)
                        .load(overlayUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.image_placeholder)));
            }

            requestBuilder.into(highlightImageView);
            highlightImageView.setContentDescription(description);

            //Tint the play button when a color is given
            if (showPlayButton && skinTextColor != 0) {
                highlightPlayImageView.setColorFilter(skinTextColor);
            }
        } else {
            // Loading the placeholder through Glide as well replaces whatever image the view
            // showed before.
            com.bumptech.glide.Glide.with(this)
                    .load(R.drawable.image_placeholder)
                    .into(highlightImageView);
        }

        // The duration label needs the flag, a non-empty URL and non-empty duration text; this
        // local shadows the field of the same name.
        boolean showDuration = HighlightImageView.this.showDuration && imageLoaded && !TextUtils.isEmpty(duration);
        setDurationVisible(showDuration);

        if (showDuration) {
            highlightDurationTextView.setText(duration);
        }
    }

    /**
     * Comes only from the highlightStartPlaying attribute; nothing in this view acts on it.
     */
    public boolean getAutoplay() {
        return autoplay;
    }

    /**
     * Changes visibility at once, even before any duration text is set; the next bindMedia checks
     * again.
     */
    public void setShowDuration(boolean showDuration) {
        this.showDuration = showDuration;
        setDurationVisible(showDuration);
    }

    /**
     * Shows or hides the button at once; the next bindMedia also hides it when there is no URL.
     */
    public void setShowPlayButton(boolean showPlayButton) {
        this.showPlayButton = showPlayButton;
        setPlayButtonVisible(showPlayButton);
    }
}
