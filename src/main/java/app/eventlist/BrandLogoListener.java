/*
 * When the brand logo image has loaded, shows the drawable in the presenter's Archtics image view
 * and makes that view visible.
 */
package app.eventlist;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dranotix.tickets.eventlist.AccountSwitchPresenter;
import com.dranotix.tickets.util.BrandLogoHelper;

public final class BrandLogoListener implements BrandLogoHelper.LogoImageLoadedListener {
    public final AccountSwitchPresenter presenter;

    public BrandLogoListener(AccountSwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLogoImageLoaded(Drawable drawable) {
        presenter.archticsImage.setImageDrawable(drawable);
        presenter.archticsImage.setVisibility(View.VISIBLE);
    }
}
