/*
 * Shows a paywall screen whose content is chosen by a presenter. The activity implements
 * PaywallView, and the presenter calls its show, add and open methods to fill views and start
 * other screens. onResume, onPause, onDestroy and onActivityResult are forwarded to the presenter.
 * Launch data travels as intent extras: start and startWithAlert write them, and getLaunchSource
 * and getPaywallUiContext read them back. Buttons are inflated one per PaywallButtonModel, and
 * each IAP button carries its model as a tag so a click can hand its product to the presenter.
 */
package com.obdezo.tv.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.tv.auth.viewcontrollers.activities.LoginActivity;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.paywall.confirmation.PaywallConfirmationActivity;
import com.obdezo.tv.paywall.model.PaywallUiContext;
import com.obdezo.tv.purchase.RestorePurchaseActivity;
import com.obdezo.tv.rogers.RogersAuthManager;

import java.util.List;

import javax.inject.Inject;

import unnamed.DisplayUtils;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Logger;
import unnamed.PaywallPresenter;
import unnamed.PaywallView;

public class PaywallActivity extends BaseActivity implements PaywallView {

   /**
    * These extra keys are shared by the start methods and the getters; renaming one side alone
    * loses the value.
    */
   private static final String KEY_LAUNCH_SOURCE = "KEY_LAUNCH_SOURCE";
   private static final String KEY_PAYWALL_CONTEXT = "KEY_PAYWALL_CONTEXT";
   private static final String KEY_ALERT_TITLE = "KEY_ALERT_TITLE";
   @BindView(2131427425)
   TextView alertTextView;
   /**
    * Filled by injection, not by the view binder; within this class it is used only by
    * showPartnerTitleImage.
    */
   @Inject
   RogersAuthManager imageLoader;
   @Inject
   PaywallPresenter presenter;
   @BindView(2131427575)
   ViewGroup descriptionLinkContainer;
   @BindView(2131427576)
   TextView descriptionLinkTextView;
   @BindView(2131427577)
   TextView descriptionLinkUrlTextView;
   @BindView(2131427578)
   TextView descriptionTextView;
   @BindView(2131427688)
   ViewGroup featureGraphicsContainer;
   @BindView(2131427777)
   TextView headlineTextView;
   @BindView(2131427778)
   ImageView heroImage;
   @BindView(2131427875)
   View loadingView;
   @BindView(2131427876)
   TextView loginTextView;
   @BindView(2131428070)
   LinearLayout primaryButtonsContainer;
   @BindView(2131428086)
   TextView restoreTextView;
   @BindView(2131428159)
   LinearLayout secondaryButtonsContainer;
   @BindView(2131428205)
   TextView skipTextView;
   @BindView(2131428350)
   AppCompatImageView titleImage;

   /**
    * Appends one view per model. An IAP model is shown only if it has a product or its price is
    * still loading. Types other than IAP and dismiss add nothing. Any exception is logged and that
    * button is dropped, so the caller's loop continues with the rest.
    */
   private void addButtonToContainer(PaywallButtonModel button, LinearLayout buttonsContainer) {
      try {
         if (PaywallButtonModel.TYPE_IAP.equals(button.getType())) {
            if ((button.getIapProduct() != null) || button.isLoadingPrice()) {
               View buttonView = getLayoutInflater().inflate(2131623987, null);
               View iapButton = buttonView.findViewById(2131428042);
               iapButton.setOnClickListener(v -> this.onIapButtonClick(v));
               // The model rides on the view's tag so onIapButtonClick can recover it without an
               // index lookup.
               iapButton.setTag(button);
               View priceExtra = buttonView.findViewById(2131428044);
               TextView priceTextView = (TextView) buttonView.findViewById(2131428043);
               priceTextView.setText(button.getDisplayText() != null ? button.getDisplayText() : "");
               String price = (button.getIapProduct() != null) ? button.getIapProduct().getPrice() : null;
               // With no price yet, the extra view is visible only while the price is loading and
               // is hidden otherwise.
               if (TextUtils.isEmpty(price)) {
                  priceExtra.setVisibility(button.isLoadingPrice() ? View.VISIBLE : View.GONE);
               } else {
                  // The price is shown as a whole part and a separate "." + fraction part
                  String extra = null;
                  if (price.contains(".")) {
                     // Splits at the last literal dot; for "4.99" the whole part is "4" and extra
                     // is ".99". A price ending in "." has no extra part.
                     int lastDot = price.lastIndexOf('.');
                     String fraction = price.substring(lastDot + 1);
                     price = price.substring(0, lastDot);
                     if (!TextUtils.isEmpty(fraction)) {
                        extra = "." + fraction;
                     }
                  }
                  ((TextView) buttonView.findViewById(2131428046)).setText(price != null ? price : "");
                  ((TextView) buttonView.findViewById(2131428045)).setText(extra != null ? extra : "");
                  priceExtra.setVisibility(View.GONE);
               }
               buttonsContainer.addView(buttonView);
               // Focus is requested only for the first child. If a dismiss view was added first, a
               // following IAP button gets no focus request.
               if (buttonsContainer.getChildCount() == 1) {
                  buttonView.requestFocus();
               }
            }
         } else if (PaywallButtonModel.TYPE_DISMISS.equals(button.getType())) {
            TextView dismissTextView = (TextView) getLayoutInflater().inflate(2131623986, null);
            // The display text is rendered as HTML, so markup in it is shown as styled text rather
            // than literally.
            dismissTextView.setText(Html.fromHtml(button.getDisplayText()));
            dismissTextView.setOnClickListener(v -> this.onDismissClick(v));
            buttonsContainer.addView(dismissTextView);
         }
      } catch (Exception e) {
         Logger.error(e, "addButtonToContainer (exception): ");
      }
   }

   private void onDismissClick(View v) {
      presenter.onDismissClicked();
   }

   private void onLoginClick(View view) {
      presenter.onLoginClicked();
   }

   private void onRestoreClick(View view) {
      presenter.onRestoreClicked();
   }

   private void onSkipClick(View v) {
      presenter.onSkipClicked();
   }

   /**
    * Clicks count only when the tag holds a model with a product. A button added just because its
    * price is loading, with no product yet, ignores clicks.
    */
   private void onIapButtonClick(View view) {
      Object tag = view.getTag();
      if (tag instanceof PaywallButtonModel) {
         CalvetraIAPProduct product = ((PaywallButtonModel) tag).getIapProduct();
         if (product != null) {
            presenter.onProductSelected(product);
         }
      }
   }

   /**
    * paywallUiContext must be non-null because toString() is called on it. getPaywallUiContext
    * turns the string back with PaywallUiContext.valueOf, so toString must yield what valueOf
    * accepts.
    */
   public static void start(Context context, PaywallUiContext paywallUiContext, String launchSource) {
      Intent starter = new Intent(context, PaywallActivity.class);
      starter.putExtra(KEY_LAUNCH_SOURCE, launchSource);
      starter.putExtra(KEY_PAYWALL_CONTEXT, paywallUiContext.toString());
      context.startActivity(starter);
   }

   /**
    * Same extras as start, plus the alert title under its own key.
    */
   public static void startWithAlert(Context context, PaywallUiContext paywallUiContext, String launchSource, String alertTitle) {
      Intent starter = new Intent(context, PaywallActivity.class);
      starter.putExtra(KEY_LAUNCH_SOURCE, launchSource);
      starter.putExtra(KEY_PAYWALL_CONTEXT, paywallUiContext.toString());
      starter.putExtra(KEY_ALERT_TITLE, alertTitle);
      context.startActivity(starter);
   }

   @Override
   public void showLoading(boolean isVisible) {
      loadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
   }

   @Override
   public void showLogin(String loginTextContent) {
      loginTextView.setText(Html.fromHtml(loginTextContent));
      loginTextView.setVisibility(View.VISIBLE);
      loginTextView.setOnClickListener(v -> PaywallActivity.this.onLoginClick(v));
      // Showing login moves focus to it, which can take focus from an IAP button focused earlier,
      // depending on the presenter's call order.
      loginTextView.requestFocus();
   }

   @Override
   public void showSkip(String skipTextContent) {
      skipTextView.setText(Html.fromHtml(skipTextContent));
      skipTextView.setVisibility(View.VISIBLE);
      skipTextView.setOnClickListener(v -> PaywallActivity.this.onSkipClick(v));
   }

   @Override
   public void showPrimaryButtons(List<PaywallButtonModel> buttons, int orientation) {
      // Clearing first makes each call replace the buttons. Unlike the secondary row, this
      // container is made visible even when no button was added.
      primaryButtonsContainer.removeAllViews();
      primaryButtonsContainer.setOrientation(orientation);

      for (PaywallButtonModel button : buttons) {
         addButtonToContainer(button, primaryButtonsContainer);
      }
      primaryButtonsContainer.setVisibility(View.VISIBLE);
   }

   @Override
   public void close() {
      finish();
   }

   @Override
   public Activity getActivity() {
      return this;
   }

   @Override
   public void openLogin(int loginRequestCode) {
      LoginActivity.start(this, loginRequestCode);
   }

   @Override
   public void openPurchaseConfirmation(CalvetraIAPProduct iapProduct) {
      PaywallConfirmationActivity.startConfirmOrder(this, iapProduct, 90);
   }

   @Override
   protected void setupContent(Bundle savedInstanceState) {
      setContentView(2131623972);
   }

   @Override
   public void showTitleImage(int resId, String title, double imageWidth, double imageHeight) {
      // Sizes are in dp and become pixels. A non-positive value keeps the layout size. Fractions
      // are truncated, so 120.7 becomes 120 dp before conversion.
      if (imageHeight > 0) {
         titleImage.getLayoutParams().height = DisplayUtils.dpToPx(getApplicationContext(),
            Double.valueOf(imageHeight).intValue());
      }
      if (imageWidth > 0) {
         titleImage.getLayoutParams().width = DisplayUtils.dpToPx(getApplicationContext(),
            Double.valueOf(imageWidth).intValue());
      }
      // A non-empty title is the Glide image source, cached on disk as the fetched data. Otherwise
      // the resource id is used.
      if (!TextUtils.isEmpty(title)) {
         Glide.with(this).load(title).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).into(titleImage);
      } else {
         titleImage.setImageResource(resId);
      }
      titleImage.setVisibility(View.VISIBLE);
   }

   public String getLaunchSource() {
      Intent launchIntent = getIntent();
      String launchSource = (launchIntent != null) ? launchIntent.getStringExtra(KEY_LAUNCH_SOURCE) : null;

      // A missing or empty extra falls back to a fixed constant, so this method never returns null
      // or an empty string.
      if (TextUtils.isEmpty(launchSource)) {
         launchSource = "NHLPaywallSourceUnkown";
      }

      return launchSource;
   }

   public PaywallUiContext getPaywallUiContext() {
      // Stays null when there is no intent or the extra is empty; openConfirmation passes the
      // result on as is.
      PaywallUiContext paywallContext = null;
      Intent launchIntent = getIntent();
      if (launchIntent != null) {
         String context = launchIntent.getStringExtra(KEY_PAYWALL_CONTEXT);

         if (!TextUtils.isEmpty(context)) {
            paywallContext = PaywallUiContext.valueOf(context);
         }
      }

      return paywallContext;
   }

   @Override
   public void showDescriptionLink(String linkTextContent, String linkDisplayTextContent,
                  String linkDisplayTextColor) {
      descriptionLinkTextView.setText(Html.fromHtml(linkTextContent));
      descriptionLinkUrlTextView.setText(Html.fromHtml(linkDisplayTextContent));
      // The color is changed only for a non-empty string, and Color.parseColor throws on a format
      // it cannot read, such as "red!".
      if (!TextUtils.isEmpty(linkDisplayTextColor)) {
         descriptionLinkUrlTextView.setTextColor(Color.parseColor(linkDisplayTextColor));
      }
      descriptionLinkContainer.setVisibility(View.VISIBLE);
   }

   @Override
   public void showPartnerTitleImage() {
      imageLoader.loadLogo(titleImage);
   }

   @Override
   public void showDescription(String descriptionTextContent, String descriptionTextColor) {
      descriptionTextView.setText(Html.fromHtml(descriptionTextContent));
      if (!TextUtils.isEmpty(descriptionTextColor)) {
         descriptionTextView.setTextColor(Color.parseColor(descriptionTextColor));
      }
      descriptionTextView.setVisibility(View.VISIBLE);
   }

   @Override
   public void openConfirmation() {
      // Uses the context from the launch intent, which is null if the screen was started without
      // that extra.
      PaywallConfirmationActivity.startPurchaseSuccessful(this, getPaywallUiContext());

   }

   @Override
   public void clearFeatureGraphics() {
      featureGraphicsContainer.removeAllViews();
   }

   @Override
   public void showRestore() {
      restoreTextView.setVisibility(View.VISIBLE);
      restoreTextView.setOnClickListener(v -> PaywallActivity.this.onRestoreClick(v));
   }

   @Override
   public void showSecondaryButtons(List<PaywallButtonModel> buttons, int orientation) {
      secondaryButtonsContainer.removeAllViews();
      secondaryButtonsContainer.setOrientation(orientation);
      for (PaywallButtonModel button : buttons) {
         addButtonToContainer(button, secondaryButtonsContainer);
      }
      // Hidden when no button ended up added, for example when every IAP model has no product and
      // is not loading.
      secondaryButtonsContainer.setVisibility(secondaryButtonsContainer.getChildCount() > 0 ? View.VISIBLE
         : View.GONE);
   }

   @Override
   public void addFeatureGraphic(int iconResId, String iconTitle, String iconDescription) {
      // Each call appends one more view, and clearFeatureGraphics removes them. The container's
      // visibility is set separately by showFeatureGraphics.
      View iconView = getLayoutInflater().inflate(2131624017, null);
      AppCompatImageView graphicImageView = (AppCompatImageView) iconView
         .findViewById(2131427690);
      TextView titleTextView = (TextView) iconView.findViewById(2131427689);
      // iconDescription fills the text view, while a non-empty iconTitle is the Glide image
      // source, with iconResId as the fallback.
      titleTextView.setText(iconDescription != null ? iconDescription : "");

      if (!TextUtils.isEmpty(iconTitle)) {
         Glide.with(this).load(iconTitle).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).into(graphicImageView);
      } else {
         graphicImageView.setImageResource(iconResId);
      }
      featureGraphicsContainer.addView(iconView);
   }

   @Override
   public void loadProducts(List<String> orderedContentIds) {
      // The view's request goes straight back to the presenter, with this activity passed along.
      presenter.loadProducts(this, orderedContentIds);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      presenter.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      presenter.destroy();
   }

   @Override
   protected void onPause() {
      // The presenter is stopped before super.onPause and started after super.onResume, so it runs
      // only while the activity is resumed.
      presenter.stop();
      super.onPause();
   }

   @Override
   protected void onResume() {
      super.onResume();

      presenter.start();
   }

   @Override
   public void showHeroImage(int headerImageRes, String headerImageUrl) {
      if (!TextUtils.isEmpty(headerImageUrl)) {
         Glide.with(this).load(headerImageUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).into(heroImage);
      } else {
         heroImage.setImageResource(headerImageRes);
      }

      heroImage.setVisibility(View.VISIBLE);
   }

   @Override
   public void openRestorePurchase() {
      RestorePurchaseActivity.startForResult(this, 91);
   }

   @Override
   public void showHeadline(String headlineTextContent, String headlineTextColor) {
      headlineTextView.setText(Html.fromHtml(headlineTextContent));
      if (!TextUtils.isEmpty(headlineTextColor)) {
         headlineTextView.setTextColor(Color.parseColor(headlineTextColor));
      }
      headlineTextView.setVisibility(View.VISIBLE);
   }

   @Override
   public void showFeatureGraphics() {
      featureGraphicsContainer.setVisibility(View.VISIBLE);
   }

   @Override
   public void showAlert(String alert) {
      alertTextView.setText(Html.fromHtml(alert));
      alertTextView.setVisibility(View.VISIBLE);
   }
}
