/*
 * Binds the bracket fragment's WebView field from the inflated view and clears it again on unbind.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class BracketFragment_ViewBinding implements Unbinder {

    private BracketFragment target;

    public BracketFragment_ViewBinding(BracketFragment target, View source) {
        this.target = target;
        // This is a required lookup, so a layout without this id fails here instead of leaving the
        // field null.
        target.bracketWebView = Utils.findRequiredViewAsType(source, R.id.bracket_fragment_web_view,
                "field 'bracketWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        BracketFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bracketWebView = null;
    }
}
