/*
 * Read-only holder for everything a paywall screen draws: skip link, hero and title images,
 * headline, description with an optional link, two button groups with their layout direction,
 * restore controls, footer, background and status bar style. The class has no setters or
 * constructor, so apart from the two package-private button lists nothing in it assigns a field.
 * Each getter returns its field as stored, which is null or false when never filled. Colours are
 * kept as plain strings and are not checked or parsed here.
 */
package com.obdezo.gc1112.free.paywall.model;

import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.core.model.paywall.PaywallButtonModel;

import java.util.List;

public class PaywallUIContextModel {

   private String navSkipText;

   private String navSkipColor;

   /**
    * Kept apart from heroImage, and nothing here falls back from one to the other when either is
    * null.
    */
   private ExUiImageModel heroImageTablet;
   private ExUiImageModel heroImage;
   private ExUiImageModel titleImage;

   private String headlineText;

   private String headlineTextColor;

   private String descriptionText;
   private String descriptionTextColor;
   private boolean descriptionTextLeftAlign;
   /**
    * A flag only: nothing in this class opens the description link or reads descriptionLinkUrl for
    * that purpose.
    */
   private boolean descriptionLinkLaunchExternal;
   private String descriptionLinkText;

   private String descriptionLinkColor;
   private String descriptionLinkUrl;
   private String loginButtonTitleForLoggedInUser;

   private boolean blackoutHidden;

   private boolean isPrimaryButtonsOrientationHorizontal;

   /**
    * Unlike the other fields this is package-private, so classes in this package can assign the
    * list directly. The getter hands back this same list, so changes a caller makes to it show up
    * in the model.
    */
   List<PaywallButtonModel> primaryButtons;

   private boolean isSecondaryButtonsOrientationHorizontal;
   List<PaywallButtonModel> secondaryButtons;


   private boolean restoreHidden;
   private String restoreTextColor;
   private String restoreLinkTextColor;
   private String restoreButtonColor;


   private String footerBackgroundColor;
   private boolean showFooterOnAllPhones;

   private String backgroundColor;
   private boolean statusBarLight;


   public String getNavSkipText() {
      return navSkipText;
   }

   public String getNavSkipColor() {
      return navSkipColor;
   }

   public ExUiImageModel getHeroImage() {
      return heroImage;
   }

   public ExUiImageModel getHeroImageTablet() {
      return heroImageTablet;
   }

   public ExUiImageModel getTitleImage() {
      return titleImage;
   }

   /**
    * The getters are spelled HeadLine while the fields are headline, so search for both spellings
    * when tracing where the headline text and colour are used.
    */
   public String getHeadLineText() {
      return headlineText;
   }

   public String getHeadLineTextColor() {
      return headlineTextColor;
   }

   public String getDescriptionText() {
      return descriptionText;
   }

   public String getDescriptionTextColor() {
      return descriptionTextColor;
   }

   public boolean isDescriptionTextLeftAlign() {
      return descriptionTextLeftAlign;
   }

   public boolean isDescriptionLinkLaunchExternal() {
      return descriptionLinkLaunchExternal;
   }

   public String getDescriptionLinkText() {
      return descriptionLinkText;
   }

   public String getDescriptionLinkColor() {
      return descriptionLinkColor;
   }

   /**
    * Returns descriptionLinkUrl, and the doubled Get is part of the method name, so callers must
    * use getGetDescriptionLinkUrl.
    */
   public String getGetDescriptionLinkUrl() {
      return descriptionLinkUrl;
   }

   public boolean isBlackoutHidden() {
      return blackoutHidden;
   }

   public String getLoginButtonTitleForLoggedInUser() {
      return loginButtonTitleForLoggedInUser;
   }

   public boolean isPrimaryButtonsOrientationHorizontal() {
      return isPrimaryButtonsOrientationHorizontal;
   }

   public List<PaywallButtonModel> getPrimaryButtons() {
      return primaryButtons;
   }

   public boolean isSecondaryButtonsOrientationHorizontal() {
      return isSecondaryButtonsOrientationHorizontal;
   }

   public List<PaywallButtonModel> getSecondaryButtons() {
      return secondaryButtons;
   }

   public boolean isRestoreHidden() {
      return restoreHidden;
   }

   public String getRestoreTextColor() {
      return restoreTextColor;
   }

   public String getRestoreLinkTextColor() {
      return restoreLinkTextColor;
   }

   public String getRestoreButtonColor() {
      return restoreButtonColor;
   }

   public String getFooterBackgroundColor() {
      return footerBackgroundColor;
   }

   public boolean isShowFooterOnAllPhones() {
      return showFooterOnAllPhones;
   }

   public String getBackgroundColor() {
      return backgroundColor;
   }

   public boolean isStatusBarLight() {
      return statusBarLight;
   }
}
