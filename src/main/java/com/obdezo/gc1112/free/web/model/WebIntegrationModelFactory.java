package com.obdezo.gc1112.free.web.model;

import android.content.Context;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;

import javax.inject.Inject;

/**
 * Makes the model of an integrated web page from its type (the drawer item or deep link that
 * opened it). Its user and strings come from the app's graph (ApplicationComponent's
 * inject(WebIntegrationModelFactory)); the page's title and address are override strings.
 */
public class WebIntegrationModelFactory {

    public enum IntegrationModelType {
        BracketChallenge,
        AllStarFanVote
    }

    @Inject User user;
    @Inject StringProvider overrideStrings;

    private final Context context;

    public WebIntegrationModelFactory(Context context) {
        this.context = context;
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    /**
     * The host is the screen showing the page.
     */
    public WebIntegrationModel getIntegrationModel(IntegrationModelType type, Object host) {
        switch (type) {
            case BracketChallenge:
                return new WebIntegrationModel(overrideStrings.getString(R.string.nav_drawer_bracket_challenge),
                        overrideStrings.getString(R.string.web_integration_bracket_challenge_url), NavViewTypeImp.BRACKET_CHALLENGE);
            case AllStarFanVote:
                return new WebIntegrationModel(overrideStrings.getString(R.string.nav_drawer_fanvote),
                        overrideStrings.getString(R.string.web_integration_all_star_fan_vote_url), NavViewTypeImp.FAN_VOTE);
            default:
                throw new IllegalArgumentException("no web integration for " + type);
        }
    }
}
