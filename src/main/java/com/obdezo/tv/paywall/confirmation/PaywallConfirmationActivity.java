/*
 * Hosts one of two paywall confirmation screens in a single fragment container. The static
 * starters build an Intent holding a "type" extra plus fragment arguments. setupContent reads that
 * type and hands it to the injected presenter, which calls back showConfirmOrder or
 * showPurchaseSuccessful. Each callback passes the whole Intent extras bundle, "type" entry
 * included, to the chosen fragment. Confirm order is started for a result; purchase successful is
 * started without one.
 */
package com.obdezo.tv.paywall.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.paywall.confirmation.confirmOrder.ConfirmOrderFragment;
import com.obdezo.tv.paywall.confirmation.purchaseSuccessful.PurchaseSuccessfulFragment;
import com.obdezo.tv.paywall.model.PaywallUiContext;

import javax.inject.Inject;

import unnamed.ConfirmationType;
import unnamed.PaywallConfirmationPresenter;
import unnamed.PaywallConfirmationView;

public class PaywallConfirmationActivity extends BaseActivity implements PaywallConfirmationView {

    @Inject PaywallConfirmationPresenter presenter;

    private void showFragment(Fragment fragment) {
        // replace, not add, keeps a single confirmation fragment in the container at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * putExtras merges args into the same extras bundle that holds "type", so the fragment later
     * receives both in one bundle; null args leaves only the type.
     */
    private static Intent createIntent(Context context, ConfirmationType type, Bundle args) {
        Intent intent = new Intent(context, PaywallConfirmationActivity.class);
        intent.putExtra("type", type);
        if (args != null)
            intent.putExtras(args);
        return intent;
    }

    public static void startConfirmOrder(Activity activity, CalvetraIAPProduct product, int requestCode) {
        Intent intent = createIntent(activity, ConfirmationType.confirmOrder, ConfirmOrderFragment.createArguments(product));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * With a null paywallUiContext no context key is written, and
     * PurchaseSuccessfulFragment.getPaywallContext then returns null. The enum is stored by name()
     * so it can be read back with valueOf.
     */
    public static void startPurchaseSuccessful(Activity activity, PaywallUiContext paywallUiContext) {
        Bundle params = null;
        if (paywallUiContext != null) {
            params = new Bundle();
            params.putString("key_paywall_context", paywallUiContext.name());
        }
        Intent intent = createIntent(activity, ConfirmationType.purchaseSuccessful, params);
        activity.startActivity(intent);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(2131623973);

        // getExtras is not null-checked; both starters above always put "type", so this holds only
        // for Intents built through them.
        ConfirmationType type = (ConfirmationType) getIntent().getExtras().getSerializable("type");
        presenter.showContent(type);
    }

    @Override
    public void showConfirmOrder() {
        // The fragment's arguments are the full extras, so it gets productSku, productType and
        // type together.
        showFragment(ConfirmOrderFragment.newInstance(getIntent().getExtras()));
    }

    @Override
    public void showPurchaseSuccessful() {
        showFragment(PurchaseSuccessfulFragment.newInstance(getIntent().getExtras()));
    }
}
