/*
 * Hosts the Presence SDK ticket view for one team, which it reads from the launching intent.
 * onCreate builds a DefaultTicketMasterLoader from that team, the injected presenter, this view
 * and the config manager, and onStart calls its load method each time the activity starts.
 * displayTicketMasterFragment is the TicketMasterView entry point: it picks the team's experience
 * from the presenter's tickets config, configures and starts the SDK, and registers
 * configListener, which onDestroy later unregisters. The sign-out button tracks login state
 * through loginListener. Both SDK config failure and any exception during setup end in
 * showInitError, which closes the activity.
 */
package com.obdezo.gc1112.free.ticketmaster.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.tickets.Experience;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.dranotix.presencesdk.ExperienceConfiguration;
import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.tickets.login.PresenceLoginListener;
import com.dranotix.presencesdk.login.PresenceSdkConfigListener;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.UserInfoManager;

import java.util.List;

import javax.inject.Inject;

import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import unnamed.TicketMasterModel;
import unnamed.TicketMasterLoader;
import unnamed.DefaultTicketMasterLoader;
import unnamed.TicketMasterView;
import unnamed.Logger;

public class TicketMasterHostActivity extends BaseActivity implements TicketMasterView {

    /**
     * displayTicketMasterFragment reads appConfig, ticketsConfig, team and clubTicketConfig from
     * this presenter, and falls back to defaults where clubTicketConfig or team is null.
     */
    @Inject public TicketMasterModel presenter;
    @Inject public TeamResourceHelper teamResourceHelper;
    @Inject public ConfigManager configManager;
    @Inject public OverrideStrings overrideStrings;

    /**
     * Filled in by TicketMasterHostActivity_ViewBinding, so it can be null when no binding is in
     * place; that is why the show and hide helpers check it first.
     */
    @BindView(R.id.tm_signout_btn)
    Button signOutBtn;

    /**
     * Assigned in onCreate, which the lifecycle runs before onStart calls load.
     */
    TicketMasterLoader loader;

    /**
     * The team is stored under "KEY_ARG_TEAM", the same key onCreate reads back with
     * getParcelableExtra.
     */
    public static Intent createIntent(final Context context, final Team team) {
        final Intent intent = new Intent(context, TicketMasterHostActivity.class);
        intent.putExtra("KEY_ARG_TEAM", team);
        return intent;
    }

    @OnClick(R.id.tm_signout_btn)
    public void signOut() {
        PresenceSDK.getPresenceSDK(getApplicationContext()).logOut();
        // Recreating the activity runs onCreate and onStart again, so the loader and the SDK view
        // are rebuilt in the logged-out state.
        recreate();
    }

    private void hideSignOutButton() {
        // The visibility check skips a redundant post. runOnUiThread lets the login listener
        // callbacks call this from any thread.
        if (null != signOutBtn && signOutBtn.getVisibility() != View.INVISIBLE) {

            runOnUiThread(() -> setSignOutHidden());

        }
    }

    private void setSignOutHidden() {
        signOutBtn.setVisibility(View.INVISIBLE);

    }

    private void showSignOutButton() {
        if (null != signOutBtn && signOutBtn.getVisibility() != View.VISIBLE) {

            runOnUiThread(() -> setSignOutVisible());

        }
    }

    private void setSignOutVisible() {
        signOutBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticketmaster);

        final Intent intent = getIntent();

        // With no intent the team is null, and the loader receives null.
        final Team team = intent != null ? intent.getParcelableExtra("KEY_ARG_TEAM") : null;

        loader = new DefaultTicketMasterLoader(team, presenter, this, configManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        loader.load();
    }

    @Override
    public void onDestroy() {
        // Removes the same listener instance that displayTicketMasterFragment registers, so the
        // SDK no longer calls back into a destroyed activity.
        PresenceSDK.getPresenceSDK(getApplicationContext()).unregisterConfigListener(configListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always closes the activity instead of going through the default back handling.
        finish();
    }

    @Override
    public final void displayTicketMasterFragment() {
        try {

            final PresenceSDK presenceSDK = PresenceSDK.getPresenceSDK(getApplicationContext());

            // Pick the experience configured for the current team, if any
            Experience experience = null;
            // Both appConfig and ticketsConfig are checked before the list is read;
            // presenter.team must be non-null here or the comparison throws and falls to the
            // catch.
            if (presenter.appConfig != null && presenter.ticketsConfig != null) {
                final List<Experience> experiences = presenter.ticketsConfig.getExperience();
                if (experiences != null) {
                    for (Experience candidate : experiences) {
                        // The numeric team id is compared as a string, ignoring case. For example,
                        // id 12 matches a teamId of "12", and the first matching experience wins.
                        if (String.valueOf(presenter.team.getId()).equalsIgnoreCase(candidate.getTeamId())) {
                            experience = candidate;
                            break;
                        }
                    }
                }
            }

            // When no experience matches, no experience configuration is set on the SDK.
            if (experience != null) {
                ExperienceConfiguration experienceConfig = new ExperienceConfiguration.Builder(experience.getSubdomain(), experience.getAppId(),
                        experience.getAppName(), experience.getAppSource()).setApiKey(overrideStrings.getString(R.string
                        .ticket_master_experience_sdk_api_key)).setApiSubdomain(overrideStrings.getString(R.string.ticket_master_subdomain)).build();
                presenceSDK.setExperienceConfiguration(experienceConfig);
            }

            //Set the config listeners and config once you have all required values
            final PresenceSDK configuredPresenceSdk = PresenceSDK.getPresenceSDK(getApplicationContext());
            configuredPresenceSdk.registerConfigListener(configListener);

            // A missing clubTicketConfig gives an empty host consumer key here and false for
            // useNewAccountManager below.
            final String hostConsumerKey = presenter.clubTicketConfig != null ? presenter.clubTicketConfig.getHostConsumerKey() : "";
            final String teamName = presenter.team != null ? presenter.team.getTeamName() : "";

            boolean useNewAccountManager = presenter.clubTicketConfig != null ? presenter.clubTicketConfig.isUseNewAccountManager() : false;

            configuredPresenceSdk.setConfig(hostConsumerKey, teamName, useNewAccountManager);
            // The branding colour is looked up by the club's tri-code, or by "" when there is no
            // club config.
            configuredPresenceSdk.setBrandingColor(teamResourceHelper.getPrimaryColorValue(presenter.clubTicketConfig != null
                    ? presenter.clubTicketConfig.getTriCode() : ""));

            //start presence SDK with provided domID and listener.
            PresenceSDK.getPresenceSDK(getApplicationContext()).start(this, R.id.ticketmaster_view_group, loginListener);

            // The initial button state follows the current login state, and later changes come
            // through loginListener.
            if (PresenceSDK.getPresenceSDK(getApplicationContext()).isLoggedIn()) {
                showSignOutButton();
            } else {
                hideSignOutButton();
            }

        } catch (Exception e) {
            // Any exception during setup is logged, and showInitError then shows a toast and
            // finishes the activity.
            Logger.e(e, "displayTicketMasterFragment error");
            showInitError();
        }
    }

    /**
     * Only login success and login failure change the sign-out button; every other callback does
     * nothing.
     */
    PresenceLoginListener loginListener = new PresenceLoginListener() {
        @Override
        public void onLoginSuccessful(TMLoginApi.BackendName backendName, String accessToken) {
            showSignOutButton();
        }

        @Override
        public void onLoginFailed(TMLoginApi.BackendName backendName, String errorMessage) {
            hideSignOutButton();
        }

        @Override
        public void onLoginCancelled(TMLoginApi.BackendName backendName) {
        }

        @Override
        public void onCacheCleared() {
        }

        @Override
        public void onRefreshTokenFailed(TMLoginApi.BackendName backendName) {
        }

        @Override
        public void onLoginWindowDidDisplay(TMLoginApi.BackendName backendName) {
        }

        @Override
        public void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo memberInfo) {
        }

        @Override
        public void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName) {
        }

        @Override
        public void onTokenRefreshed(TMLoginApi.BackendName backendName, String accessToken) {
        }

        @Override
        public void onLoginMethodUsed(TMLoginApi.BackendName backendName, TMLoginApi.LoginMethod loginMethod) {
        }

        @Override
        public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {
        }

        @Override
        public void onLogoutAllSuccessful() {
        }

    };

    /**
     * Registered in displayTicketMasterFragment. An asynchronous config failure closes the
     * activity through showInitError.
     */
    PresenceSdkConfigListener configListener = new PresenceSdkConfigListener() {
        @Override
        public void onPresenceSdkConfigSuccessful() {
        }

        @Override
        public void onPresenceSdkConfigFailed(String error) {
            showInitError();
        }
    };

    /**
     * Shared by the catch block and configListener. It shows a short toast and then finishes the
     * activity.
     */
    public final void showInitError() {
        Toast.makeText(TicketMasterHostActivity.this, "TM initialization error", Toast.LENGTH_SHORT).show();
        finish();
    }

}
