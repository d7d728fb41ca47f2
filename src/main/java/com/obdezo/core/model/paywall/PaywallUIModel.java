/*
 * Configuration for a paywall screen, filled by Gson from snake_case keys mapped through
 * @SerializedName and read back only through getters. It holds text, colours kept as strings, and
 * link settings for the alert, description, promotion, restore and skip areas, along with the
 * feature graphics and the primary and secondary lists of PaywallButtonModel. It builds on
 * ExUiModelBase and is marked Serializable.
 */
package com.obdezo.core.model.paywall;

import com.google.gson.annotations.SerializedName;
import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.core.model.exui.ExUiModelBase;

import java.io.Serializable;
import java.util.List;

public class PaywallUIModel extends ExUiModelBase implements Serializable {
    /**
     * A key string exposed for other classes; nothing in this class reads it.
     */
    public static final String EXPERIENCE_TAG_PREF_KEY = "NHL_ExperienceTag";

    @SerializedName("alert_text")
    private String alertText;
    @SerializedName("background_color")
    private String backgroundColor;

    /**
     * When a boolean key is missing from the JSON, its field keeps the Java default, false.
     */
    @SerializedName("blackout_hidden")
    private boolean blackoutHidden;
    @SerializedName("description_link_color")
    private String descriptionLinkColor;
    @SerializedName("description_link_text")
    private String descriptionLinkText;
    @SerializedName("description_link_title")
    private String descriptionLinkTitle;
    @SerializedName("description_link_url")
    private String descriptionLinkUrl;
    private boolean descriptionLinkLaunchExternal;
    @SerializedName("experience_tag")
    private String experienceTag;
    @SerializedName("feature_graphics")
    private List<ExUiImageModel> featureGraphics;
    @SerializedName("login_button_title_for_logged_in_user")
    private String loginButtonTitleForLoggedInUser;
    @SerializedName("nav_skip_color")
    private String navSkipColor;
    @SerializedName("nav_skip_text")
    private String navSkipText;
    @SerializedName("primary_buttons")
    private List<PaywallButtonModel> primaryButtons;
    @SerializedName("promotion_link_color")
    private String promotionLinkColor;
    @SerializedName("promotion_link_text")
    private String promotionLinkText;
    @SerializedName("promotion_link_title")
    private String promotionLinkTitle;
    @SerializedName("promotion_link_url")
    private String promotionLinkUrl;
    @SerializedName("restore_button_color")
    private String restoreButtonColor;
    @SerializedName("restore_hidden")
    private boolean restoreHidden;
    @SerializedName("restore_link_text_color")
    private String restoreLinkTextColor;
    @SerializedName("restore_text_color")
    private String restoreTextColor;
    private String footerBackgroundColor;

    @SerializedName("secondary_buttons")
    private List<PaywallButtonModel> secondaryButtons;

    private boolean statusBarLight;

    private boolean showFooterOnAllPhones;

    /*
     * Getters
     */
    public String getAlertText() {
        return alertText;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDescriptionLinkColor() {
        return descriptionLinkColor;
    }

    public String getDescriptionLinkText() {
        return descriptionLinkText;
    }

    public String getDescriptionLinkTitle() {
        return descriptionLinkTitle;
    }

    public String getDescriptionLinkUrl() {
        return descriptionLinkUrl;
    }

    public String getExperienceTag() {
        return experienceTag;
    }

    public List<ExUiImageModel> getFeatureGraphics() {
        return featureGraphics;
    }

    public String getFooterBackgroundColor() {
        return footerBackgroundColor;
    }

    public String getLoginButtonTitleForLoggedInUser() {
        return loginButtonTitleForLoggedInUser;
    }

    public String getNavSkipColor() {
        return navSkipColor;
    }

    public String getNavSkipText() {
        return navSkipText;
    }

    public List<PaywallButtonModel> getPrimaryButtons() {
        return primaryButtons;
    }

    public String getPromotionLinkColor() {
        return promotionLinkColor;
    }

    public String getPromotionLinkText() {
        return promotionLinkText;
    }

    public String getPromotionLinkTitle() {
        return promotionLinkTitle;
    }

    public String getPromotionLinkUrl() {
        return promotionLinkUrl;
    }

    public String getRestoreButtonColor() {
        return restoreButtonColor;
    }

    public String getRestoreLinkTextColor() {
        return restoreLinkTextColor;
    }

    public String getRestoreTextColor() {
        return restoreTextColor;
    }

    public List<PaywallButtonModel> getSecondaryButtons() {
        return secondaryButtons;
    }

    public boolean isBlackoutHidden() {
        return blackoutHidden;
    }

    public boolean isDescriptionLinkLaunchExternal() {
        return descriptionLinkLaunchExternal;
    }

    public boolean isPromotionLinkLaunchExternal() {
        return descriptionLinkLaunchExternal;
    }

    public boolean isRestoreHidden() {
        return restoreHidden;
    }

    public boolean isShowFooterOnAllPhones() {
        return showFooterOnAllPhones;
    }

    public boolean isStatusBarLight() {
        return statusBarLight;
    }
}
