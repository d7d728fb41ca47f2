/*
 * Constraint layout that fills a shape in a state-dependent color and clips its own drawing and
 * children to that shape. Corner radii come from this view's own styleable attributes. The shape
 * kind and color come from a second array obtained with the FormCardView styleable. onLayout
 * rebuilds the shared Path to the current size. draw fills that path and clips super.draw to it,
 * and drawableStateChanged recolors the Paint. While an outline provider is set, the same Path
 * backs the view outline.
 */
package com.belrelia.sdk.ui.base.utils.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrelia.sdk.ui.base.R;
import com.belrelia.sdk.ui.base.utils.ext.AppExtUtilsKt;

/**
 * Extended [ConstraintLayout] which provides card outline rendering
 * in different forms, without hardcoded elevation,
 * background color and padding.
 *
 * Based on the provided attributes in the attrs.xml file
 * defaults render as regular rect frame.
 */
public final class FormConstraintCardView extends ConstraintLayout {
    private final Path path = new Path();
    private final Paint paint = new Paint();
    /**
     * Eight radii, an x and y pair per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects.
     */
    private float[] roundRectCorners
            = new float[] { 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f };
    /**
     * Shape kind: 0 rounded rect, 1 oval, 2 downward triangle. Any other value leaves the path
     * empty, so nothing is filled and the clip in draw hides all content.
     */
    private int form;
    /**
     * May be null; the paint color is then 0, fully transparent.
     */
    private ColorStateList formColorStateList;

    public FormConstraintCardView(Context context) {
        this(context, null);
    }

    public FormConstraintCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormConstraintCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ViewGroups skip draw by default and go straight to dispatchDraw, which would bypass the
        // fill and clip in draw.
        setWillNotDraw(false);

        final TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.FormConstraintCardView,
                defStyle,
                0
        );
        // Form and color are read with FormCardView indices from an array obtained for
        // FormCardView.
        final TypedArray f = context.obtainStyledAttributes(
                attrs,
                R.styleable.FormCardView,
                defStyle,
                0
        );
        form = f.getInteger(R.styleable.FormCardView_axsUIForm, 0);
        // Each corner falls back to this shared radius: corners 12dp with only bottom-right set to
        // 4dp gives {12,12,12,12,4,4,12,12} in pixels.
        final float cornersRadius = a.getDimension(R.styleable.FormConstraintCardView_axsUIConstraintRoundRectCorners, 0f);
        final float cornerTopLeftRadius = a.getDimension(R.styleable.FormConstraintCardView_axsUIConstraintRoundRectTopLeftCorner, cornersRadius);
        final float cornerTopRightRadius = a.getDimension(R.styleable.FormConstraintCardView_axsUIConstraintRoundRectTopRightCorner, cornersRadius);
        final float cornerBottomLeftRadius = a.getDimension(R.styleable.FormConstraintCardView_axsUIConstraintRoundRectBottomLeftCorner, cornersRadius);
        final float cornerBottomRightRadius = a.getDimension(R.styleable.FormConstraintCardView_axsUIConstraintRoundRectBottomRightCorner, cornersRadius);
        roundRectCorners = new float[] {
                cornerTopLeftRadius,     cornerTopLeftRadius,
                cornerTopRightRadius,    cornerTopRightRadius,
                cornerBottomRightRadius, cornerBottomRightRadius,
                cornerBottomLeftRadius,  cornerBottomLeftRadius
        };

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        formColorStateList = AppExtUtilsKt.getColorStateListCompat(
                f,
                context,
                R.styleable.FormCardView_axsUIFormColor
        );
        f.recycle();
        // Both arrays must be recycled, and only after every value has been read from them,
        // including the color list taken from f.
        a.recycle();
        // Sets the paint color for the current drawable state now, rather than waiting for the
        // first state change.
        drawableStateChanged();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The fill goes under everything; the clip then confines background, children and
        // foreground to the shape until restore.
        canvas.drawPath(path, paint);
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        paint.setColor(formColorStateList != null
                ? formColorStateList.getColorForState(getDrawableState(), 0)
                : 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cleared on each layout pass so shapes from earlier sizes do not pile up in the path.
        path.reset();

        final float width = getWidth();
        final float height = getHeight();

        switch (form) {
            // Rounded rect frame.
            case 0:  {
                path.addRoundRect(
                        0f,
                        0f,
                        width,
                        height,
                        roundRectCorners, Path.Direction.CW
                );
            } break;

            // Oval.
            case 1: {
                path.addOval(
                        0f,
                        0f,
                        width,
                        height,
                        Path.Direction.CW
                );
            } break;

            // Downward triangle.
            case 2: {
                path.moveTo(0f, 0f);
                path.lineTo(width,0f);
                // For width 200 and height 100 the vertices are (0,0), (200,0) and (100,100).
                path.lineTo(width / 2, height);
                path.close();
            } break;
        }
        updateOutline();
    }

    private void updateOutline() {
        // A view whose provider was set to null keeps no outline; otherwise the provider reads the
        // latest path when queried.
        if (getOutlineProvider() != null) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(@NonNull View view, @NonNull Outline outline) {
                    outline.setConvexPath(path);
                }
            });
        }
    }
}
