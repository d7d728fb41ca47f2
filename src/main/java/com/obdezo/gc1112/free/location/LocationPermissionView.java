/*
 * A display contract driven by the presenter: each call shows one screen element. Images are
 * drawable ids, colors are strings, and gravity and orientation are Android int constants.
 */
package com.obdezo.gc1112.free.location;

import com.obdezo.core.model.exui.ExUiButtonModel;

import java.util.List;

public interface LocationPermissionView {
    void showHeroImage(int resource, String contentDescription);
    void showTitleImage(int resource, String contentDescription, double widthPercentage, double heightPercentage);
    void showHeadline(String text, String color);
    void showDescriptionText(String text, String color, int gravity);
    void showPrimaryButtons(List<ExUiButtonModel> buttons, int orientation);
}
