/*
 * Hosts the two-step terms flow in one container. It first adds the presentation fragment with
 * continue shown, then swaps in an acceptance fragment when continue is pressed. Once the terms
 * are accepted it finishes with result 42 and its own intent; the result stays 23 if it ends any
 * other way. Extras decide the app-bar handling and which acceptance fragment is used.
 */
package com.obdezo.gc1112.free.termsofservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import javax.inject.Inject;

public class RogersTermsOfServiceActivity extends NHLSimpleAppBarActivity implements RogersTOSPresentationFragment.ContinueListener, RogersTOSAcceptanceFragment.AcceptanceListener {

    @Inject
    StringProvider stringsConfig;

    /**
     * Both flags go into extras: onCreate reads fromOnboarding and onContinue reads
     * fromInAppPurchase.
     */
    public static Intent createIntent(final Context ctx, final boolean fromOnboarding, final boolean fromInAppPurchase) {
        final Intent intent = new Intent(ctx, RogersTermsOfServiceActivity.class);
        intent.putExtra("fromOnboarding", fromOnboarding);
        intent.putExtra("fromInAppPurchase", fromInAppPurchase);
        return intent;
    }

    /**
     * The terms before a purchase: the product travels in the extras, which come back with the
     * "accepted" result (42) so the paywall can resume the purchase.
     */
    public static Intent buildIntent(final Context ctx, final boolean fromOnboarding, final boolean fromInAppPurchase,
                                     final String productSku, final CalvetraIAPProduct.CalvetraIAPProductType productType) {
        final Intent intent = createIntent(ctx, fromOnboarding, fromInAppPurchase);
        intent.putExtra("productSku", productSku);
        // The type is stored as its enum name string, not as the enum value.
        intent.putExtra("productType", productType.name());
        return intent;
    }

    @Override
    public void onContinue() {
        // Both branches use the tag acceptTag, and replace takes the presentation fragment out of
        // the container.
        if (getIntent().getBooleanExtra("fromInAppPurchase", false) ) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.tos_container, new RogersIapTOSAcceptanceFragment(), "acceptTag")
                    .commit();
        }
        else
        {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.tos_container, new RogersTOSAcceptanceFragment(), "acceptTag")
                    .commit();
        }
    }

    @Override
    protected boolean shouldShowAppBarTitle() {
        return false;
    }

    @Override
    public void onAccepted() {
        // The launching intent is returned, so its extras, including any product details, reach
        // the caller.
        setResult(42, getIntent());
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_rogers_tos);

        // Default result, which stands unless onAccepted replaces it, for example when the user
        // backs out.
        setResult(23);

        // A missing extra counts as onboarding, which hides the action bar.
        if (getIntent().getBooleanExtra("fromOnboarding", true)) {
            getSupportActionBar().hide();
            ViewCompat.setOnApplyWindowInsetsListener(getToolbar(),
                    (v, insets) -> {
                        ViewCompat.onApplyWindowInsets(v, insets);
                        // With the bar hidden, the container is padded by the top system inset so
                        // its content starts below that inset.
                        findViewById(R.id.tos_container).setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                        return insets;
                    });
        } else {
            getSupportActionBar().show();
            getSupportActionBar().setTitle(stringsConfig.getString(R.string.rogers_tos_title));
        }

        // Added only on first creation; after recreation the fragment manager restores whichever
        // fragment was showing, including an acceptance fragment.
        if (savedInstanceState == null) {
            final RogersTOSPresentationFragment rogersTOSPresentationFragment = RogersTOSPresentationFragment.newInstance(true);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.tos_container, rogersTOSPresentationFragment, "presentationFragment")
                    .commit();
        }
    }
}
