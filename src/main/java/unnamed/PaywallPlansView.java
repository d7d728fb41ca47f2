/*
 * Declares the plans screen's setters, which show up to two plans, each with its price, price
 * period and int discount, plus terms and navigation. getTeamData is the one member that hands
 * data back to the presenter.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.obdezo.core.model.paywall.PaywallConfigItem;
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData;

/** The paywall's plans screen as its presenter drives it. */
public interface PaywallPlansView extends ActivityView, LifecycleOwner {

    PaywallTeamData getTeamData();

    void setBlackoutVisible(boolean visible);

    void setRestoreButtonVisible(boolean visible);

    void requestLogin(boolean canClose);

    void setHeaderBanner2(String headerBanner);

    void showTermsAndConditions(String termsAndConditions);

    void showFirstPlan(PaywallConfigItem.Plan plan, String price, String pricePeriod, int discount);

    void showPlanDivider();

    void showSecondPlan(PaywallConfigItem.Plan plan, String price, String pricePeriod, int discount);

    void showError(int errorCodes);

    void openBlackoutChecker();

    void showHelp();

    void showRogersLogin();

    void showSignIn();
}
