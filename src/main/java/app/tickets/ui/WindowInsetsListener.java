/*
 * Window-insets listener for the ticket access pager view. Each delivery adds the inset values
 * from d(), b() and c() to the top, left and right margins of n0, adds inset values from b(), c()
 * and a() to s0's left, right and bottom padding and applies that padding to m0 with a top padding
 * of zero. The base margins are captured once, so repeated deliveries do not stack.
 */
package app.tickets.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.event_tickets.TmxTicketAccessPagerView;

/**
 * Applies window insets to the TmxTicketAccessPagerView margins and padding.
 */
public final class WindowInsetsListener implements n4.v_2 {

    public final TmxTicketAccessPagerView view;

    /**
     * Margins n0 had before any insets were applied; valid only once baseMarginsCaptured is true.
     */
    private int baseTopMargin;
    private int baseLeftMargin;
    private int baseRightMargin;
    private boolean baseMarginsCaptured;

    public WindowInsetsListener(TmxTicketAccessPagerView controller) {
        this.view = controller;
    }

    @Override
    public final n4.g1_2 e(View v, n4.g1_2 insets) {
        TmxTicketAccessPagerView pagerView = view;
        ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) pagerView.n0.getLayoutParams();
        // Insets are added to the margins the view had before the first delivery.
        if (!baseMarginsCaptured) {
            baseTopMargin = ml.topMargin;
            baseLeftMargin = ml.leftMargin;
            baseRightMargin = ml.rightMargin;
            baseMarginsCaptured = true;
        }
        ml.topMargin = baseTopMargin + insets.d();
        ml.leftMargin = baseLeftMargin + insets.b();
        ml.rightMargin = baseRightMargin + insets.c();
        pagerView.n0.setLayoutParams(ml);

        View v2 = pagerView.m0;
        int pl = pagerView.s0.getPaddingLeft() + insets.b();
        int pr = pagerView.s0.getPaddingRight() + insets.c();
        int pb = pagerView.s0.getPaddingBottom() + insets.a();
        // Top padding is forced to zero because the top inset goes into n0's margin instead.
        v2.setPadding(pl, 0, pr, pb);
        ConstraintLayout constraintLayout =
                pagerView.m0;
        n4.m0_2.d_2.u(constraintLayout, null);
        return insets.a.c();
    }
}
