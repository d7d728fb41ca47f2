/*
 * Builds and keeps the drawables behind a MaterialCardView: a shape background, a shadow shape,
 * and a lazily built layer of ripple, shadow and checked icon. The constructor reads style
 * attributes and ends in setShapeAppearance, which pushes one shape model into every shape
 * drawable that exists so far. Corner treatments and the card's compat-padding and corner-overlap
 * flags become pixel insets that feed the background and foreground wrappers, the content padding
 * and the checked-icon placement. layoutGravity, the content padding ints and the color lists are
 * never assigned inside this class.
 */
package ui.card;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.obdezo.gc1112.free.R;

import java.util.WeakHashMap;

import app.measurement.CornerTreatment;
import app.views.ViewCompat;
import app.views.ViewPropertyAnimatorCompat;

import compat.DrawableCompat;

import res.StyleableAttrs;

import shape.CutCornerTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceModel;

public final class CardViewHelper {
    /**
     * Used when setCheckedIcon receives null; it exists only on API 28 and lower, so newer
     * versions store null there instead.
     */
    @Nullable public static final ColorDrawable TRANSPARENT_DRAWABLE = Build.VERSION.SDK_INT <= 28
      ? new ColorDrawable() : null; 
    @NonNull public final MaterialCardView cardView;
    /**
     * Base padding; updateContentPadding adds the corner inset to each of its sides before handing
     * the values to the card.
     */
    @NonNull public final Rect contentPaddingRect = new Rect();
    public int contentPaddingLeft;
    public int contentPaddingTop;
    public int contentPaddingRight;
    public boolean isDirty;

    /**
     * When true, updateBackground leaves the card's background alone and replaces only the
     * foreground.
     */
    public boolean hasCustomBackground = false;
    /**
     * Gravity bits read by updateLayerInsets: END and BOTTOM choose which corner the checked icon
     * sits in.
     */
    public int layoutGravity;

    @Nullable public Drawable checkedIcon;

    public final MaterialShapeDrawable cardBackground;
    public final MaterialShapeDrawable shadowDrawable;
    @Nullable public ColorStateList rippleColor;
    @Nullable public ColorStateList checkedIconTint;
    @Nullable public ShapeAppearanceModel shapeAppearanceModel;
    @Nullable public Drawable foregroundDrawable;
    @Nullable public RippleDrawable rippleDrawable;
    /**
     * Built once by createContentLayer; until then updateLayerInsets and setCheckedIcon skip their
     * layer work.
     */
    @Nullable public LayerDrawable contentLayer;
    /**
     * Created together with the ripple; it stays null until then, which setShapeAppearance
     * tolerates.
     */
    @Nullable public MaterialShapeDrawable rippleMask;
    @Nullable public ColorStateList strokeColor;

    public CardViewHelper(MaterialCardView cardView, AttributeSet attrs, int defStyleAttr) {
        this.cardView = cardView;
        int defStyleRes = R.style.Widget_MaterialComponents_CardView;
        cardBackground = new MaterialShapeDrawable(cardView.getContext(), attrs, defStyleAttr, defStyleRes);
        cardBackground.initializeElevationOverlay(cardView.getContext());
        cardBackground.r();
        ShapeAppearanceModel.Builder shapeBuilder = cardBackground.a.a.f();

        TypedArray cardViewAttributes = cardView.getContext().obtainStyledAttributes(
          attrs, StyleableAttrs.CARD_VIEW, defStyleAttr, R.style.CardView);
        // When the attribute at index 3 of CARD_VIEW is set, its dimension (default 0) goes to the
        // shape builder before the model is built.
        if (cardViewAttributes.hasValue(3)) {
            float cardViewRadius = cardViewAttributes.getDimension(3, 0F);
            shapeBuilder.c(cardViewRadius);
        }
        // Assigned before setShapeAppearance below, so the shadow also receives the first shape
        // model.
        shadowDrawable = new MaterialShapeDrawable();

        setShapeAppearance(shapeBuilder.a());
        // Recycled only after its last read; the TypedArray must not be used afterwards.
        cardViewAttributes.recycle();

    }

    // How far a corner of the given treatment reaches into the card.
    public static float cornerInset(CornerTreatment cornerTreatment, float radius) {
        // Example with radius 10: a rounded corner gives (1 - 0.7071) × 10 ≈ 2.93, a cut corner
        // gives 5, and any other treatment gives 0.
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1 - COS_45) * radius * 1D);
        } else if (cornerTreatment instanceof CutCornerTreatment) {
            return radius / 2.0F;
        }
        return 0F;
    }

    public final float getMaxCornerInset() {
        // Needs a non-null shapeAppearanceModel, which the constructor supplies through
        // setShapeAppearance. The top-left size comes from j(), and the other three come from the
        // background model's corners evaluated against h(); the largest of the four insets wins.
        CornerTreatment topLeftCornerTreatment = shapeAppearanceModel.a;
        MaterialShapeDrawable materialShapeDrawable = cardBackground;
        float cornerSize = materialShapeDrawable.j();

        float maxCornerSize = Math.max(
          Math.max(cornerInset(topLeftCornerTreatment, cornerSize),
            cornerInset(shapeAppearanceModel.b,
              materialShapeDrawable.a.a.f.a(materialShapeDrawable.h()))),
          Math.max(cornerInset(shapeAppearanceModel.c,
              materialShapeDrawable.a.a.g.a(materialShapeDrawable.h())),
            cornerInset(shapeAppearanceModel.d,
              materialShapeDrawable.a.a.h.a(materialShapeDrawable.h()))));
        return maxCornerSize;
    }

    public final LayerDrawable createContentLayer() {
        // The ripple and its mask are made once from the current rippleColor and shape model, so
        // later changes to rippleColor do not reach an existing ripple through this method.
        if (rippleDrawable == null) {
            rippleMask = new MaterialShapeDrawable(shapeAppearanceModel);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleMask);
        }
        if (contentLayer == null) {
            // Layer order is ripple, shadow, checked icon, so index 2 is the icon; the id lets
            // setCheckedIcon swap it, and updateLayerInsets positions it by index.
            Drawable[] layers = {rippleDrawable, shadowDrawable, checkedIcon};
            contentLayer = new LayerDrawable(layers);
            contentLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return contentLayer;
    }

    public final CardInsetDrawable wrapWithInsets(Drawable backgroundWidget) {
        int horizontalInset = 0;
        int verticalInset = 0;
        MaterialCardView card = this.cardView;
        // Without compat padding both insets stay 0. Example: max elevation 4 and corner inset
        // 2.93 give vertical ceil(6 + 2.93) = 9 and horizontal ceil(4 + 2.93) = 7.
        if (card.getUseCompatPadding()) {
            float cornerInset = isCornerOverlapPrevented() ? getMaxCornerInset() : 0F;
            verticalInset = (int) Math.ceil(card.getMaxCardElevation() * 1.5F + cornerInset);
            horizontalInset = (int) Math.ceil(card.getMaxCardElevation() + cornerInset);
        }
        return new CardInsetDrawable(backgroundWidget, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    public final void updateLayerInsets(int right, int bottom) {
        if (contentLayer != null) {
            int leftInset = 0;
            int rightInset = 0;
            MaterialCardView card = cardView;
            // The compat insets are doubled to cover both opposite sides; leftInset holds the
            // vertical amount and is taken from bottom, while rightInset holds the horizontal
            // amount and is taken from right.
            if (card.getUseCompatPadding()) {
                float cornerInset = isCornerOverlapPrevented() ? getMaxCornerInset() : 0F;
                leftInset = (int) Math.ceil((card.getMaxCardElevation() * 1.5F + cornerInset) * 2);
                rightInset = (int) Math.ceil((card.getMaxCardElevation() + cornerInset) * 2);
            }
            int layoutDirection;
            int left;
            int top;
            // Example: LTR, gravity END|TOP, right 200, bottom 100, contentPaddingLeft 16,
            // contentPaddingRight 24, no compat padding. The insets become left 160, top 16, right
            // 16 and bottom 60, so the icon fills a 24 by 24 box set 16 in from the top-right
            // edges.
            if ((layoutGravity & Gravity.END) == Gravity.END) {
                layoutDirection = right - contentPaddingLeft - contentPaddingRight - rightInset;
            } else {
                layoutDirection = contentPaddingLeft;
            }

            if ((layoutGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                top = contentPaddingLeft;
            } else {
                top = bottom - contentPaddingLeft - contentPaddingRight - leftInset;
            }
            if ((layoutGravity & Gravity.END) == Gravity.END) {
                left = contentPaddingLeft;
            } else {
                left = right - contentPaddingLeft - contentPaddingRight - rightInset;
            }

            if ((layoutGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                bottom = bottom - contentPaddingLeft - contentPaddingRight - leftInset;
            } else {
                bottom = contentPaddingLeft;
            }
            WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.a;
            int layerRight;
            // In RTL the horizontal insets are swapped, so END places the icon on the left side.
            if (card.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                layerRight = layoutDirection;
            } else {
                layerRight = left;
                left = layoutDirection;
            }
            // setLayerInset takes left, top, right, bottom, so the variable bottom is passed as
            // the top inset and top as the bottom inset.
            contentLayer.setLayerInset(2, left, bottom, layerRight, top);
        }
    }

    public final void setCheckedIcon(@Nullable Drawable checkedIcon) {
        if (checkedIcon != null) {
            // mutate gives this icon its own state, so the tint and alpha set next do not change
            // other users of the same drawable.
            this.checkedIcon = checkedIcon.mutate();
            DrawableCompat.Api21Impl.setTintList(this.checkedIcon, checkedIconTint);
            boolean clipToPadding = cardView.x;
            if (this.checkedIcon != null) {
                // The icon is fully opaque when cardView.x is true and fully transparent
                // otherwise.
                int alpha = (clipToPadding) ? 255 : 0;
                this.checkedIcon.setAlpha(alpha);
            }
        } else {
            this.checkedIcon = TRANSPARENT_DRAWABLE;
        }
        // An existing layer receives the new icon by id; without a layer, createContentLayer picks
        // up checkedIcon when it is first built.
        if (contentLayer != null) {
            contentLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        cardBackground.setShapeAppearanceModel(shapeAppearanceModel);
        // e0 is recomputed from m() after the new model is applied, so this line must follow
        // setShapeAppearanceModel.
        cardBackground.e0 = !cardBackground.m();
        // shadowDrawable is set before the constructor's call, while rippleMask stays null until
        // createContentLayer runs.
        if (shadowDrawable != null) {
            shadowDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (rippleMask != null) {
            rippleMask.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final boolean isCornerOverlapPrevented() {
        MaterialCardView card = this.cardView;
        // True only when overlap prevention is on, compat padding is on and m() holds for the
        // background.
        return card.getPreventCornerOverlap() &&
          cardBackground.m() &&
          card.getUseCompatPadding();
    }

    public final void updateContentPadding() {
        MaterialCardView card = cardView;
        // Uses the full max corner inset when overlap prevention is on and m() is false, or when
        // all three conditions of isCornerOverlapPrevented hold; otherwise the inset is 0.
        float inset = ((card.getPreventCornerOverlap() && !cardBackground.m()) ||
          isCornerOverlapPrevented()) ? getMaxCornerInset() : 0.0F;
        // With overlap prevention and compat padding, the rounded-corner inset for the card's
        // radius is removed again. Example: an inset of 2.93 with radius 10 leaves 0.
        inset -= (card.getPreventCornerOverlap() && card.getUseCompatPadding()) ?
          (float) ((1 - COS_45) * (double) card.getCardViewRadius()) : 0F;

        // The int cast truncates the float inset, so 2.9 adds 2 pixels to each side.
        int left = contentPaddingRect.left + (int) inset;
        int top = contentPaddingRect.top + (int) inset;
        int right = contentPaddingRect.right + (int) inset;
        int bottom = contentPaddingRect.bottom + (int) inset;
        card.d.set(left, top, right, bottom);
        CardView.s.c(card.g);
    }


    public final void updateBackground() {
        if (!hasCustomBackground) {
            cardView.setBackgroundInternal(wrapWithInsets(cardBackground));
        }
        // The foreground is rewrapped on every call, even when there is a custom background, so it
        // keeps the current insets.
        cardView.setForeground(wrapWithInsets(foregroundDrawable));
    }

    /**
     * cos 45° ≈ 0.7071, so 1 - COS_45 ≈ 0.2929 is the share of a rounded corner's radius used as
     * its inset.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));

}
