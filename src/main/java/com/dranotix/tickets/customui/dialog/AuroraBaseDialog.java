/*
 * Shows a dialog built from a fixed layout with title, content and bottom areas and a disclaimer
 * view, and places caller-supplied views into those areas. onCreate sizes the window, looks up the
 * area containers and moves any views already held into them. Views passed to the four-argument
 * constructor, or to the setters before showing, are displayed this way. Setters called after
 * onCreate swap the area contents at once, because the area fields are then non-null. The
 * disclaimer setter and the listener setter only store their values, and the disclaimer flag is
 * read in onCreate alone.
 */
package com.dranotix.tickets.customui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dranotix.tickets.R;

import com.dranotix.tickets.util.DeviceDimensionHelper;

public class AuroraBaseDialog extends Dialog {

    /**
     * Kept for subclasses; nothing in this class calls onResult.
     */
    protected ResultListener mResultListener;
    public ViewGroup titleArea;
    public ViewGroup contentArea;
    public ViewGroup bottomArea;
    public View disclaimerView;
    public View topView;
    public View centralView;
    public View bottomView;
    public boolean showDisclaimer;

    public AuroraBaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public AuroraBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AuroraBaseDialog(Context context) {
        super(context);
    }

    public AuroraBaseDialog (
            Context context,
            View topView,
            View centralView,
            View bottomView) {
        super(context);
        this.topView = topView;
        this.centralView = centralView;
        this.bottomView = bottomView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a window the layout is never set, so the area fields stay null and later setters
        // only store their views.
        if (this.getWindow() == null) {
            Log.e("AuroraBaseDialog", "AuroraModal is not attached");
            return;
        }

        setContentView(R.layout.tickets_dialog_aurora_modal_base);
        DisplayMetrics displayMetrics = DeviceDimensionHelper.getDisplayMetrics(getContext());
        int width = displayMetrics.widthPixels;
        float padding = DeviceDimensionHelper.convertDpToPixel(16.0F, getContext());
        // The window width is the display width less 16 dp in pixels, truncated by the cast; for
        // example, a 1080-pixel display where 16 dp comes to 42 pixels gives 1038.
        this.getWindow().getAttributes().width = (int) (width - padding);

        titleArea = findViewById(R.id.aurora_title_area);
        contentArea = findViewById(R.id.aurora_content_area);
        bottomArea = findViewById(R.id.aurora_bottom_area);
        disclaimerView = findViewById(R.id.aurora_disclaimer);

        // A null view leaves whatever the layout put in that area, while a non-null one replaces
        // it.
        if(topView != null) {
            titleArea.removeAllViews();
            titleArea.addView(topView);
        }

        if(centralView != null) {
            contentArea.removeAllViews();
            contentArea.addView(centralView);
        }

        if(bottomView != null) {
            bottomArea.removeAllViews();
            bottomArea.addView(bottomView);
        }

        // Visibility is set only here, so setShowDisclaimer has an effect only if it is called
        // before onCreate runs.
        disclaimerView.setVisibility(showDisclaimer ? View.VISIBLE : View.GONE);
    }

    public void setTopView(View topView) {
        this.topView = topView;
        if(titleArea != null){
            titleArea.removeAllViews();
            titleArea.addView(topView);
        }
    }

    public void setCentralView(View centralView) {
        this.centralView = centralView;
        if(contentArea != null) {
            contentArea.removeAllViews();
            contentArea.addView(this.centralView);
        }
    }

    public void setBottomView(View bottomView) {
        this.bottomView = bottomView;
        if(bottomArea != null) {
            bottomArea.removeAllViews();
            // Only the bottom view gets explicit parameters: the full width of the area and its
            // own height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomArea.addView(this.bottomView, params);
        }
    }

    public void setResultListener(ResultListener resultListener) {
        this.mResultListener = resultListener;
    }

    public void setShowDisclaimer(boolean showDisclaimer) {
        this.showDisclaimer = showDisclaimer;
    }

    public interface ResultListener {
        void onResult(Dialog dialog, int resultCode);
    }
}
