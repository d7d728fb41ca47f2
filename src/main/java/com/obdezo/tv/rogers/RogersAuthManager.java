package com.obdezo.tv.rogers;

import android.widget.ImageView;

import com.obdezo.core.model.User;
import com.obdezo.tv.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Canadian partner's branding on the TV's sign-in, purchase and settings screens: a user with
 * the partner's game package (its features) sees the partner's logo, any other user the league's.
 */
@Singleton
public class RogersAuthManager {
    private final User user;

    @Inject
    public RogersAuthManager(User user) {
        this.user = user;
    }

    public void loadLogo(ImageView logo) {
        logo.setImageResource(user.hasRogersGCLFeature() ? R.drawable.powered_by_rogers_light : R.drawable.nhl_logo);
    }

    public void styleLogo(ImageView logo) {
        loadLogo(logo);
    }
}
