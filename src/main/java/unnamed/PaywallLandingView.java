/*
 * Declares the landing screen's setters for its team data, header, tint and section visibility,
 * along with its login request. As a LifecycleOwner, it lets the presenter tie its work to the
 * screen's lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.obdezo.gc1112.free.paywall.model.PaywallTeamData;

/** The paywall's landing screen as its presenter drives it. */
public interface PaywallLandingView extends ActivityView, LifecycleOwner {

    void showTeamData(PaywallTeamData data);

    void onLoadError(int error);

    void setHeader(String text);

    void setButtonTint(int color);

    void setRestoreVisible(boolean show);

    void setSelectPlanVisible(boolean show);

    void setSignInVisible(boolean show);

    void setCreateAccountVisible(boolean show);

    void setExploreVisible(boolean show);

    /**
     * The explore link carries its title and whether it opens outside the app.
     */
    void setExploreLink(String link, String title, boolean external);

    void setSelectDescriptionVisible(boolean show);

    void setSelectDescription(CharSequence text);

    void requestLogin(boolean show);

    void setTitle(CharSequence text);

    void setSelectTitleVisible(boolean show);
}
