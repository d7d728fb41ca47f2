package com.obdezo.tv.rogers;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obdezo.core.model.User;
import com.obdezo.tv.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Canadian partner's branding on the TV's sign-in, purchase and settings screens: a user with
 * the partner's game package (its features) sees the partner's logo and texts in the partner's
 * colour, any other user the league's; the partner's own sign-in form always shows its colour.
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

    public void styleTitle(TextView title) {
        if (user.hasRogersGCLFeature()) styleAlternateDescription(title);
    }

    public void styleDescription(TextView description) {
        if (user.hasRogersGCLFeature()) styleAlternateDescription(description);
    }

    public void styleAlternateDescription(TextView description) {
        description.setTextColor(ContextCompat.getColor(description.getContext(), R.color.rogers_red));
    }
}
