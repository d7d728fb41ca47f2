/*
 * Holds the content of one external UI screen: the hero, tablet hero and title images, the
 * headline and description text with their colour strings, a left-align flag, and two button
 * groups that each have a horizontal-orientation flag. The class has no setters, so each field
 * keeps its Java default (null or false) unless it is filled from outside this class.
 */
package com.obdezo.gc1112.free.externalUi.model;

import java.util.List;

public class ExUiModel {

    private ExUiImageModel heroImage;
    private ExUiImageModel heroImageTablet;
    private ExUiImageModel titleImage;

    private String headlineText;
    private String headlineTextColor;

    private String descriptionText;
    private String descriptionTextColor;
    private boolean descriptionTextLeftAlign;

    private boolean isPrimaryButtonsOrientationHorizontal;

    /**
     * This field is package-private, unlike the others. getPrimaryButtons returns this same list,
     * so a caller's changes show up here, and the list is null until it is assigned.
     */
    List<ExUiButtonModel> primaryButtons;

    private boolean isSecondaryButtonsOrientationHorizontal;

    List<ExUiButtonModel> secondaryButtons;

    public ExUiImageModel getHeroImage() {
        return heroImage;
    }

    public ExUiImageModel getHeroImageTablet() {
        return heroImageTablet;
    }

    public ExUiImageModel getTitleImage() {
        return titleImage;
    }

    public String getHeadlineText() {
        return headlineText;
    }

    public String getHeadlineTextColor() {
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

    public boolean isPrimaryButtonsOrientationHorizontal() {
        return isPrimaryButtonsOrientationHorizontal;
    }

    public List<ExUiButtonModel> getPrimaryButtons() {
        return primaryButtons;
    }

    public boolean isSecondaryButtonsOrientationHorizontal() {
        return isSecondaryButtonsOrientationHorizontal;
    }

    public List<ExUiButtonModel> getSecondaryButtons() {
        return secondaryButtons;
    }
}
