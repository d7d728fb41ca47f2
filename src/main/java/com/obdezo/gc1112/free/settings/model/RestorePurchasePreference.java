/*
 * Settings preference that passes clicks to a restore-purchase presenter. Its three constructors
 * only pass through to Preference. The presenter is therefore linked only through setPresenter,
 * and calling it again replaces the presenter.
 */
package com.obdezo.gc1112.free.settings.model;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.obdezo.gc1112.free.settings.presenters.RestorePurchasePresenter;

public class RestorePurchasePreference extends Preference {

    private RestorePurchasePresenter presenter;

    public RestorePurchasePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RestorePurchasePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestorePurchasePreference(Context context) {
        super(context);
    }

    public void setPresenter(RestorePurchasePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A click with no presenter set does nothing; else the presenter runs the restore.
     */
    @Override
    protected void onClick() {
        if (presenter != null) {
            presenter.restorePurchase();
        }
    }
}
