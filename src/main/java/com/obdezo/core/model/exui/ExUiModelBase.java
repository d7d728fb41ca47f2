/*
 * Shared fields for one external UI screen: several images, headline and description text with
 * their colors, and layout flags for the two button rows. The config adapter deserializes each
 * entry into this type or into a subclass named in the entry's "type" key. Gson fills every field,
 * and there are no setters, so values are read-only afterwards.
 */
package com.obdezo.core.model.exui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class ExUiModelBase implements Serializable {

    @SerializedName("hero_image")
    private ExUiImageModel heroImage;

    @SerializedName("hero_image_tablet")
    private ExUiImageModel heroImageTablet;

    @SerializedName("headline_text")
    private String headlineText;

    @SerializedName("headline_text_color")
    private String headlineTextColor;

    @SerializedName("description_text")
    private String descriptionText;

    @SerializedName("description_text_color")
    private String descriptionTextColor;

    /**
     * Booleans missing from the JSON stay false, so left alignment and horizontal button rows must
     * be switched on explicitly.
     */
    @SerializedName("description_text_left_align")
    private boolean descriptionTextLeftAlign;

    @SerializedName("title_image")
    private ExUiImageModel titleImage;

    @SerializedName("navBarImage")
    private ExUiImageModel navBarImage;

    @SerializedName("navBarImageTablet")
    private ExUiImageModel navBarImageTablet;

    @SerializedName("is_primary_buttons_orientation_horizontal")
    private boolean isPrimaryButtonsOrientationHorizontal;

    @SerializedName("is_secondary_buttons_orientation_horizontal")
    private boolean isSecondaryButtonsOrientationHorizontal;

    @SerializedName("epgImage")
    private ExUiImageModel epgImage;

    /**
     * Has no SerializedName. Under Gson's default naming it takes the same "type" string the
     * adapter reads to choose the subclass, so it holds that class name when one was given.
     */
    private String type;

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public String getHeadlineText() {
        return headlineText;
    }

    public String getHeadlineTextColor() {
        return headlineTextColor;
    }

    public ExUiImageModel getHeroImage() {
        return heroImage;
    }

    public ExUiImageModel getHeroImageTablet() {
        return heroImageTablet;
    }

    /**
     * The Premium prefix appears only in these getter names; they return the epgImage, navBarImage
     * and navBarImageTablet fields parsed from the keys of the same names.
     */
    public ExUiImageModel getPremiumEPGImage() {
        return epgImage;
    }

    public ExUiImageModel getPremiumNavBarImage() {
        return navBarImage;
    }

    public ExUiImageModel getPremiumNavBarImageTablet() {
        return navBarImageTablet;
    }

    public ExUiImageModel getTitleImage() {
        return titleImage;
    }

    public String getType() {
        return type;
    }

    public boolean isDescriptionTextLeftAlign() {
        return descriptionTextLeftAlign;
    }

    public boolean isPrimaryButtonsOrientationHorizontal() {
        return isPrimaryButtonsOrientationHorizontal;
    }

    public boolean isSecondaryButtonsOrientationHorizontal() {
        return isSecondaryButtonsOrientationHorizontal;
    }

}
