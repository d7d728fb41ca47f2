/*
 * Shows the details of one place in a bottom sheet that it drives itself. The view inflates its
 * layout into itself. When attached, it takes its BottomSheetBehavior, hides the sheet, starts a
 * fresh CompositeDisposable and binds its views. setHidden queues a change to hidden or expanded
 * on the main thread and holds it in that disposable, so detaching drops any pending change.
 * Tapping the menu text passes the current place to the listener, and PlaceDetail is an immutable
 * value built through its Builder, which takes the icon from the category.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.arena.model.ArenaCategory;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.DeferredTask;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PlaceDetailView extends FrameLayout {
    @BindView(R.id.arena_place_detail_bottom_dialog_image)
    public ImageView placeDetailImageIv;

    @BindView(R.id.arena_place_detail_bottom_dialog_title)
    public AppCompatTextView placeDetailTitleTv;

    @BindView(R.id.arena_place_detail_bottom_dialog_view_menu)
    public AppCompatTextView placeDetailMenuTv;

    @BindView(R.id.arena_place_detail_bottom_dialog_zone_section)
    public AppCompatTextView placeDetailZoneSectionTv;

    public PlaceDetailView(Context context) {
        super(context);
        init(context);
    }

    public PlaceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlaceDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater
                .from(context)
                .inflate(R.layout.arena_place_detail_bottom_dialog, this, true);
    }

    /**
     * Null before the first attach and after detach, and setHidden does nothing while it is null.
     */
    private CompositeDisposable compositeDisposable = null;
    private PlaceDetailListener listener = null;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // BottomSheetBehavior.from needs this view's layout params to carry a BottomSheetBehavior,
        // so the view must sit in a CoordinatorLayout with that behavior set; otherwise this
        // throws.
        bottomSheetBehavior = BottomSheetBehavior.from(this);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Disposes any set left from an earlier attach before replacing it.
        disposeSubscriptions();
        compositeDisposable = new CompositeDisposable();
        // Binding happens here rather than in init, so the view fields stay null until the view is
        // first attached.
        ButterKnife.bind(this);
        placeDetailMenuTv.setOnClickListener((v) -> onMenuClicked(v));
    }

    private void onMenuClicked(View v) {
        // Clicks are ignored until both a listener and a place have been set.
        if (listener != null && place != null) {
            listener.onPlaceDetailClicked(place);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        disposeSubscriptions();
        super.onDetachedFromWindow();
    }

    public void setPlaceDetailViewListener(PlaceDetailListener listener) {
        this.listener = listener;
    }

    public static final class PlaceDetail {
        public final String title;
        public final String zone;
        public final String section;
        /**
         * Drawable resource id taken from the category's image.
         */
        public final int icon;
        public final String description;

        private PlaceDetail(String title, String zone, String section, int icon,
                            String description) {
            this.title = title;
            this.zone = zone;
            this.section = section;
            this.icon = icon;
            this.description = description;
        }

        public static final class Builder {
            public ArenaCategory category;
            public String title;
            public String zone;
            public String section;
            public String description;

            // Returns null when no category is set, since the icon comes from it.
            public final PlaceDetail build() {
                if (category == null) {
                    return null;
                }
                return new PlaceDetail(title, zone, section, category.getImageResId(),
                        description);
            }
        }
    }

    /**
     * Public and set by callers; onMenuClicked passes whatever value it holds at click time.
     */
    public PlaceDetail place;

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Reads bottomSheetBehavior, which is only assigned in onAttachedToWindow, so this must not be
     * called before the first attach.
     */
    public final void setCallbackEnabled(boolean enabled) {
        if (enabled) {
            bottomSheetBehavior.cVC = bottomSheetCallback;
        } else {
            bottomSheetBehavior.cVC = null;
        }
    }

    // Detaches itself once the sheet has been hidden.
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public final void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Once the sheet reaches STATE_HIDDEN the callback removes itself, so it
                        // must be enabled again with setCallbackEnabled(true) to follow the next
                        // opening.
                        setCallbackEnabled(false);
                    }
                }

                @Override
                public final void onSlide(View bottomSheet, float slideOffset) {
                }
            };

    public void setHidden(boolean isHidden) {
        if (compositeDisposable != null) {
            // The change is deferred and subscribed on the Android main-thread scheduler; for
            // example, setHidden(false) later moves the sheet to STATE_EXPANDED. Called before
            // attach or after detach, the request is dropped silently.
            compositeDisposable.add(DeferredTask
                    .fromCallable(() -> applyState(isHidden))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe());
        }
    }

    private Object applyState(boolean isHidden) throws Exception {
        if (isHidden) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // The return value only satisfies the callable, since subscribe() ignores it.
        return Boolean.TRUE;
    }

    private void disposeSubscriptions() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            // Nulling after dispose makes setHidden a no-op until the next attach creates a new
            // set.
            compositeDisposable = null;
        }
    }

    public interface PlaceDetailListener {
        void onPlaceDetailClicked(PlaceDetail place);
    }
}
