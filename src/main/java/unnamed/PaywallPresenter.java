/*
 * Builds the TV paywall from the external UI config, then prices its product buttons through a
 * GoogleMarket owned by this presenter. The order of calls is start, present, the view's
 * loadProducts, loadProducts here, onIabSetupFinished and onQueryProductsFinished. After that, a
 * selection leads to onActivityResult and then onPurchase. The model, button list, product ids,
 * selected product and market are shared state across these steps. destroy ends the session.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPListener;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPResult;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.core.model.exui.ExternalUiConfig;
import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.core.model.paywall.PaywallUIModel;
import com.obdezo.tv.R;
import com.obdezo.tv.paywall.model.PaywallUiContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The TV paywall (PaywallActivity): the external UI config's paywall model for the screen's
 * context (hero and title images, headline, description and its link, feature graphics, alert,
 * secondary buttons, restore, skip) and, for a signed-out user, the login. The primary buttons'
 * products are asked of the store (the view calls back loadProducts) and shown with their prices.
 * A chosen product goes through the order confirmation (request 90), then the store's purchase; a
 * purchase or a restore (request 91) ends on the purchase confirmation.
 */
public class PaywallPresenter implements CalvetraIAPListener {

    /**
     * 90 and 91 are matched in onActivityResult; 92 is handed to the store's purchase, and the
     * store recognizes its result itself through handleActivityResult.
     */
    static final int REQUEST_CONFIRM_ORDER = 90;
    static final int REQUEST_RESTORE = 91;
    static final int REQUEST_PURCHASE = 92;
    /** LoginActivity's launch mode of a login that returns to the paywall (0 goes on to the main launch). */
    static final int LOGIN_RETURNS = 1;

    private final PaywallView view;
    private final ConfigManager configManager;
    private final StringProvider strings;
    private final User user;
    private PaywallUIModel model;
    /**
     * Starts empty, so the button loops do nothing until a model has been presented.
     */
    private List<PaywallButtonModel> primaryButtons = Collections.emptyList();
    /**
     * Held from loadProducts until store setup finishes, then queried in this order.
     */
    private List<String> productIds = Collections.emptyList();
    private CalvetraIAPProduct selectedProduct;
    /**
     * Null when no store session is open; onActivityResult and setup both check it.
     */
    private GoogleMarket market;
    private Disposable configSubscription;

    @Inject
    public PaywallPresenter(PaywallView view, ConfigManager configManager, StringProvider strings, User user) {
        this.view = view;
        this.configManager = configManager;
        this.strings = strings;
        this.user = user;
    }

    public void start() {
        // Stopping first drops any earlier config load, so only the latest one can reach present.
        stop();
        view.showLoading(true);
        // The config is fetched on the io scheduler and delivered on the main thread, because
        // present touches the views.
        configSubscription = configManager.getExternalUIConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::present, error -> {
                    Logger.e(error, "PaywallPresenter: external UI config");
                    // On failure, loading is only hidden; no paywall content or error is shown.
                    view.showLoading(false);
                });
    }

    public void stop() {
        if (configSubscription != null) {
            configSubscription.dispose();
            configSubscription = null;
        }
    }

    public void destroy() {
        // The market is released only here and in loadProducts, so a stop and start keeps the
        // store session.
        stop();
        releaseMarket();
    }

    private void present(ExternalUiConfig config) {
        PaywallUiContext uiContext = view.getPaywallUiContext();
        // The model is looked up by the context's string form; a missing context or key ends with
        // loading hidden and nothing shown.
        model = uiContext != null ? (PaywallUIModel) config.get(uiContext.toString()) : null;
        if (model == null) {
            Logger.e("PaywallPresenter: no paywall model for %s", uiContext);
            view.showLoading(false);
            return;
        }

        ExUiImageModel hero = model.getHeroImage();
        if (hero != null) {
            // The drawable id is the fallback that goes with the image URL; it is 0 when no asset
            // resolves.
            view.showHeroImage(drawable(hero), hero.getUrl());
        }
        ExUiImageModel title = model.getTitleImage();
        if (title != null) {
            view.showTitleImage(drawable(title), title.getUrl(), title.getWidth(), title.getHeight());
        }
        if (user.isRogersUser()) {
            // Rogers users also get the partner title image, shown after the title image.
            view.showPartnerTitleImage();
        }
        if (!TextUtils.isEmpty(model.getHeadlineText())) {
            // Config texts are string keys that go through the StringProvider before display.
            view.showHeadline(strings.getString(model.getHeadlineText()), model.getHeadlineTextColor());
        }
        if (!TextUtils.isEmpty(model.getDescriptionText())) {
            view.showDescription(strings.getString(model.getDescriptionText()), model.getDescriptionTextColor());
        }
        if (!TextUtils.isEmpty(model.getDescriptionLinkText())) {
            // The link's URL is also resolved through the strings as a key.
            view.showDescriptionLink(strings.getString(model.getDescriptionLinkText()),
                    strings.getString(model.getDescriptionLinkUrl()), model.getDescriptionLinkColor());
        }
        List<ExUiImageModel> graphics = model.getFeatureGraphics();
        if (graphics != null && !graphics.isEmpty()) {
            // Clearing first keeps a repeated present from adding the graphics twice.
            view.clearFeatureGraphics();
            for (ExUiImageModel graphic : graphics) {
                view.addFeatureGraphic(drawable(graphic), graphic.getUrl(), null);
            }
            view.showFeatureGraphics();
        }
        if (!TextUtils.isEmpty(model.getAlertText())) {
            view.showAlert(strings.getString(model.getAlertText()));
        }
        List<PaywallButtonModel> secondary = model.getSecondaryButtons();
        if (secondary != null && !secondary.isEmpty()) {
            for (PaywallButtonModel button : secondary) {
                // The display text is written into the config's button objects themselves.
                button.setDisplayText(strings.getString(button.getText()));
            }
            view.showSecondaryButtons(secondary, orientation(model.isSecondaryButtonsOrientationHorizontal()));
        }
        if (!model.isRestoreHidden()) {
            view.showRestore();
        }
        if (!TextUtils.isEmpty(model.getNavSkipText())) {
            view.showSkip(strings.getString(model.getNavSkipText()));
        }
        if (!user.isLoggedIn()) {
            // Signed-out users get the login action, labelled from a fixed resource.
            view.showLogin(strings.getString(R.string.tv_login_submit));
        }

        // The product buttons show while their prices load; the store's answer fills them.
        primaryButtons = model.getPrimaryButtons() != null ? model.getPrimaryButtons() : Collections.emptyList();
        // Only in-app buttons that name a product are queried and marked as loading. For example,
        // from buttons [IAP "a", a link button, IAP "b"], the ids are ["a", "b"].
        List<String> ids = new ArrayList<>();
        for (PaywallButtonModel button : primaryButtons) {
            button.setDisplayText(strings.getString(button.getText()));
            if (PaywallButtonModel.TYPE_IAP.equals(button.getType()) && !TextUtils.isEmpty(button.getProduct())) {
                button.setLoadingPrice(true);
                ids.add(button.getProduct());
            }
        }
        // The buttons show before prices arrive; the view answers loadProducts(ids) by calling
        // back this presenter's loadProducts with an activity.
        view.showPrimaryButtons(primaryButtons, orientation(model.isPrimaryButtonsOrientationHorizontal()));
        view.showLoading(false);
        view.loadProducts(ids);
    }

    private int drawable(ExUiImageModel image) {
        Activity activity = view.getActivity();
        Resources resources = activity.getResources();
        // getIdentifier returns 0 for a name it cannot find, the same as an empty asset key.
        return TextUtils.isEmpty(image.getAssetKey()) ? 0
                : resources.getIdentifier(image.getAssetKey(), "drawable", activity.getPackageName());
    }

    private static int orientation(boolean horizontal) {
        return horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
    }

    /** The store is set up on the screen and asked for the products in the buttons' order. */
    public void loadProducts(Activity activity, List<String> orderedContentIds) {
        // Any earlier market is cleaned up first, so at most one is open. Setup is asynchronous
        // and ends in onIabSetupFinished.
        releaseMarket();
        productIds = orderedContentIds;
        market = new GoogleMarket(null, this);
        market.setup(activity);
    }

    private void releaseMarket() {
        if (market != null) {
            market.cleanup();
            market = null;
        }
    }

    @Override
    public void onIabSetupFinished(CalvetraIAPResult result) {
        // If setup failed or the market was released meanwhile, the buttons are settled with no
        // products, so none stays loading.
        if (result.isSuccess() && market != null) {
            market.queryProducts(productIds);
        } else {
            Logger.e("PaywallPresenter: store setup %s", result.getMessage());
            showProducts(Collections.emptyMap());
        }
    }

    @Override
    public void onQueryProductsFinished(CalvetraIAPResult result, Map<String, CalvetraIAPProduct> products) {
        // A failed query or a null map is treated as no products.
        showProducts(result.isSuccess() && products != null ? products : Collections.emptyMap());
    }

    /**
     * Inventory and purchase-history answers are not used by this screen.
     */
    @Override
    public void onQueryInventoryFinished(CalvetraIAPResult result, Map<String, CalvetraIAPProduct> inventory) {
    }

    @Override
    public void onQueryPurchasesFinished(CalvetraIAPResult result, Map<String, CalvetraIAPPurchase> purchases) {
    }

    /** A listed product's button shows its price in the button's text; an unlisted one is left out. */
    private void showProducts(Map<String, CalvetraIAPProduct> products) {
        for (PaywallButtonModel button : primaryButtons) {
            // Only buttons still loading are touched, so a second answer does not rewrite prices
            // already set.
            if (button.isLoadingPrice()) {
                button.setLoadingPrice(false);
                CalvetraIAPProduct product = products.get(button.getProduct());
                button.setIapProduct(product);
                if (product != null) {
                    // The resolved text is a format for the price; for example, "Buy %s" with
                    // price "$4.99" gives "Buy $4.99". A product the store did not list leaves the
                    // plain text and a null product.
                    button.setDisplayText(String.format(strings.getString(button.getText()), product.getPrice()));
                }
            }
        }
        // Redrawn with the model's orientation, which present must already have set.
        view.showPrimaryButtons(primaryButtons, orientation(model.isPrimaryButtonsOrientationHorizontal()));
    }

    public void onProductSelected(CalvetraIAPProduct product) {
        // Kept until the order confirmation returns with request 90.
        selectedProduct = product;
        view.openPurchaseConfirmation(product);
    }

    /** The confirmed order is bought from the store; a restored purchase ends on the confirmation. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the store recognizes as its own, such as its purchase flow, end here.
        if (market != null && market.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // A cancelled confirmation or restore changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CONFIRM_ORDER && selectedProduct != null && market != null) {
            // Buying needs both a selected product and a live market; the outcome arrives in
            // onPurchase.
            market.purchase(selectedProduct.getSku(), selectedProduct.getType(), REQUEST_PURCHASE, null);
        } else if (requestCode == REQUEST_RESTORE) {
            // A successful restore goes straight to the purchase confirmation and closes the
            // paywall.
            view.openConfirmation();
            view.close();
        }
    }

    @Override
    public void onPurchase(CalvetraIAPResult result, CalvetraIAPPurchase purchase) {
        if (result.isSuccess()) {
            view.openConfirmation();
            view.close();
        } else {
            // A failed purchase shows the store's message in the alert and leaves the paywall
            // open.
            view.showAlert(result.getMessage());
        }
    }

    public void onLoginClicked() {
        // The login is opened in the mode that comes back to this paywall.
        view.openLogin(LOGIN_RETURNS);
    }

    public void onRestoreClicked() {
        view.openRestorePurchase();
    }

    public void onSkipClicked() {
        // Skip and dismiss both just close the screen.
        view.close();
    }

    public void onDismissClicked() {
        view.close();
    }
}
