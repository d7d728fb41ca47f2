/*
 * Fills a LocationPermissionView from an ExUiModel when start() is called. It picks the phone or
 * tablet hero image by Platform, turns asset keys and text keys into drawable and string resource
 * ids in the app's own package, and passes the results to the view. Text ids are read through
 * OverrideStrings before display. Each section has its own guard and its own try/catch, so a
 * failed lookup is logged and the later sections still render. Nothing is shown if either the
 * model or the view is null.
 */
package com.obdezo.gc1112.free.location;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.exui.ExUiButtonModel;
import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.core.model.exui.ExUiModel;

import java.util.List;

public class LocationPermissionPresenter {
    private static final String TAG = LocationPermissionPresenter.class.getSimpleName();

    private Context context;
    private OverrideStrings oStrings;
    private Platform platform;
    private LocationPermissionView view;
    private ExUiModel uiModel;

    public LocationPermissionPresenter(Context context, OverrideStrings oStrings, Platform platform, LocationPermissionView view, ExUiModel uiModel) {
        this.context = context;
        this.oStrings = oStrings;
        this.platform = platform;
        this.view = view;
        this.uiModel = uiModel;
    }

    public void start() {
        // One Resources instance serves every identifier lookup below; all of them resolve names
        // against context.getPackageName().
        Resources resources = context.getResources();

        if(uiModel != null && view != null) {

            // background image
            ExUiImageModel heroImage = (platform == Platform.Phone) ? uiModel.getHeroImage() : uiModel.getHeroImageTablet();
            // The image is null when the model has none for this platform. getIdentifier returns 0
            // for an asset key with no matching drawable, and that 0 is passed to the view
            // unchanged.
            if(heroImage != null) {
                try {
                    view.showHeroImage(resources.getIdentifier(heroImage.getAssetKey(), "drawable", context.getPackageName()), heroImage.getUrl());
                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED TO SHOW LOCATION BACKGROUND IMAGE", ex);
                }
            }

            // logo
            if(uiModel.getTitleImage() != null) {
                try {
                    ExUiImageModel titleImage = uiModel.getTitleImage();
                    view.showTitleImage(resources.getIdentifier(titleImage.getAssetKey(), "drawable", context.getPackageName()), titleImage.getUrl(), titleImage.getWidth(), titleImage.getHeight());
                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED TO SHOW LOCATION TITLE IMAGE", ex);
                }
            }

            // headline
            if(!TextUtils.isEmpty(uiModel.getHeadlineText())) {
                try {
                    // The headline text is a resource name, not display text. Its id is looked up,
                    // and the string shown is whatever oStrings.getString returns for that id.
                    view.showHeadline(oStrings.getString(resources.getIdentifier(uiModel.getHeadlineText(), "string", context.getPackageName())), uiModel.getHeadlineTextColor());
                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED TO SHOW LOCATION HEADLINE", ex);
                }
            }

            // description
            if(!TextUtils.isEmpty(uiModel.getDescriptionText())) {
                try {
                    // Gravity.LEFT when the model's left-align flag is set, Gravity.CENTER
                    // otherwise.
                    view.showDescriptionText(oStrings.getString(resources.getIdentifier(uiModel.getDescriptionText(), "string", context.getPackageName())), uiModel.getDescriptionTextColor(), (uiModel.isDescriptionTextLeftAlign()) ? Gravity.LEFT : Gravity.CENTER);
                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED TO SHOW LOCATION HEADLINE", ex);
                }
            }

            // primary buttons
            List<ExUiButtonModel> primaryButtons = uiModel.getPrimaryButtons();
            // A null or empty list skips the section, so showPrimaryButtons is never called with
            // no buttons.
            if(primaryButtons != null && primaryButtons.size() > 0) {
                try {
                    for(ExUiButtonModel model : primaryButtons) {
                        // Writes the resolved text into the model's own button objects, and those
                        // same objects are then handed to the view. If any one lookup throws, the
                        // loop stops before showPrimaryButtons, and the view gets no buttons at
                        // all.
                        model.setDisplayText(oStrings.getString(resources.getIdentifier(model.getText(), "string", context.getPackageName())));
                    }
                    // The flag chooses LinearLayout.HORIZONTAL when true and VERTICAL otherwise.
                    view.showPrimaryButtons(primaryButtons, uiModel.isSecondaryButtonsOrientationHorizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED TO COMPLETELY SHOW PRIMARY BUTTONS",ex);
                }
            }
        }
    }
}
