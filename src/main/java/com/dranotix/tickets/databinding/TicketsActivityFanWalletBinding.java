/*
 * Binds the fan-wallet layout to public final fields: a CoordinatorLayout root holding a web view,
 * progress bar, swipe-refresh container, app bar and toolbar. inflate inflates the layout without
 * attaching it, optionally adds the result to a parent, and passes it to bind. bind finds the five
 * children in a fixed order and constructs the binding only if every one is found. Callers reach
 * the tree either through the named fields or through getRoot.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dranotix.tickets.R;


public final class TicketsActivityFanWalletBinding {

    public final CoordinatorLayout rootView;

    public final WebView fanWalletWebView;

    public final ProgressBar progressbar;

    public final SwipeRefreshLayout swipeRefresh;

    public final AppBarLayout ticketsFanWalletActionbar;

    public final Toolbar ticketsTbDepositAccount;

    public static TicketsActivityFanWalletBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attachment, the returned root is detached and its root-tag
        // layout attributes have nothing to resolve against. The caller must place getRoot() in a
        // hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflated view is attached to parent only when attachToParent is true, and parent must then be
     * non-null.
     */
    public static TicketsActivityFanWalletBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tickets_activity_fan_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Fields are assigned only here and are final, so a binding never switches to views of another
     * tree.
     */
    public TicketsActivityFanWalletBinding(CoordinatorLayout coordinatorLayout, WebView webView, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, AppBarLayout appBarLayout, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.fanWalletWebView = webView;
        this.progressbar = progressBar;
        this.swipeRefresh = swipeRefreshLayout;
        this.ticketsFanWalletActionbar = appBarLayout;
        this.ticketsTbDepositAccount = toolbar;
    }

    /**
     * Lookups run in field order; id always holds the ID just searched, so the exception reports
     * the first view that is absent.
     */
    public static TicketsActivityFanWalletBinding bind(View view) {
        int id = R.id.fan_wallet_web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
        if (webView != null) {
            id = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.swipe_refresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (swipeRefreshLayout != null) {
                    id = R.id.tickets_fan_wallet_actionbar;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                    if (appBarLayout != null) {
                        id = R.id.tickets_tb_deposit_account;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // The root cast waits until all five lookups succeed. A root of
                            // another type then fails with ClassCastException rather than the
                            // missing-view message.
                            return new TicketsActivityFanWalletBinding((CoordinatorLayout) view, webView, progressBar, swipeRefreshLayout, appBarLayout, toolbar);
                        }
                    }
                }
            }
        }
        // Example: with the web view and progress bar present but no swipe-refresh container, id
        // still holds the swipe-refresh ID, and the app bar and toolbar are never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
