/*
 * Hosts the PresenceSDK login and ticket screens inside this activity's container view, with a
 * presenter deciding when to begin through displayTicketMasterFragment. That call sets an optional
 * experience configuration, registers configListener and passes the SDK its consumer key, display
 * name, account option and branding colour. When the SDK reports the config succeeded, the
 * listener unregisters itself and starts the SDK with loginListener. From then on, login and
 * logout callbacks toggle the sign-out button, rebuild the screen or close it. A config failure or
 * any setup exception shows a short toast and finishes. The SDK object is looked up through
 * getPresenceSDK each time rather than stored.
 */
package com.obdezo.gc1112.free.ticketmaster.view;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.tickets.Experience;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.dranotix.presencesdk.ExperienceConfiguration;
import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.login.PresenceSdkConfigListener;
import com.dranotix.tickets.login.SimpleLoginListener;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.UserInfoManager;

import javax.inject.Inject;

import unnamed.Logger;
import unnamed.PresenceConfigProvider;
import unnamed.PresenceSdkHostPresenter;
import unnamed.PresenceSdkHostPresenterImpl;
import unnamed.PresenceSdkHostView;
import unnamed.TeamColorProvider;

public class PresenceSdkHostActivity extends BaseActivity implements PresenceSdkHostView {

    /**
     * Set by the binding class and cleared again on unbind, so the show and hide helpers check it
     * for null before touching it.
     */
    @BindView(R.id.btn_sign_out)
    Button signOutBtn;

	@Inject
	PresenceConfigProvider configProvider;

	@Inject
	ConfigManager configManager;

	@Inject
	TeamColorProvider brandingColorMapper;

    @Inject
    StringProvider stringResources;

    /**
     * Built in onCreate and attached in onStart, so it exists before any view callback the
     * presenter triggers.
     */
    PresenceSdkHostPresenter presenter;

	/**
	 * Passed to the SDK in start. UI changes in these callbacks are posted with runOnUiThread so
	 * they run on the main thread whichever thread the SDK calls from.
	 */
	SimpleLoginListener loginListener = new SimpleLoginListener() {

		@Override
		public void onLoginCancelled(TMLoginApi.BackendName backendName) {
			// Rebuilding the activity runs onCreate and onStart again, which restarts the whole
			// SDK setup.
			PresenceSdkHostActivity.this.runOnUiThread(PresenceSdkHostActivity.this::recreate);
		}

		@Override
		public void onCacheCleared() {

		}

		@Override
		public void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName) {

		}

		@Override
		public void onLoginFailed(TMLoginApi.BackendName backendName, String message) {

            hideSignOutButtonIfVisible();

		}

		@Override
		public void onLoginSuccessful(TMLoginApi.BackendName backendName, String accessToken) {
            showSignOutButtonIfHidden();
		}

		@Override
		public void onLoginWindowDidDisplay(TMLoginApi.BackendName backendName) {

		}

		@Override
		public void onLoginMethodUsed(TMLoginApi.BackendName backendName, TMLoginApi.LoginMethod loginMethod) {

		}

		@Override
		public void onLogoutAllSuccessful() {

		}

		@Override
		public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {
			// After one backend logs out, the screen closes if no session is left at all;
			// otherwise the SDK is sent to its event list for the remaining session.
			PresenceSDK presenceSDK = PresenceSDK.getPresenceSDK(getApplicationContext());
			if(!presenceSDK.isLoggedIn()) {
				finish();
			}
			else {
				TMLoginApi tmLoginApi = TMLoginApi.getInstance(getApplicationContext());
				tmLoginApi.proceedToEventList();
			}
		}

		@Override
		public void onLogoutFailed(TMLoginApi.BackendName backendName, String message) {

		}

		@Override
		public void onRefreshTokenFailed(TMLoginApi.BackendName backendName) {

		}

		@Override
		public void onTokenRefreshed(TMLoginApi.BackendName backendName, String accessToken) {

		}

		@Override
		public void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo memberInfo) {

		}
	};

	PresenceSdkConfigListener configListener = new PresenceSdkConfigListener() {

		@Override
		public void onPresenceSdkConfigSuccessful() {

			PresenceSDK presenceSDK = PresenceSDK.getPresenceSDK(getApplicationContext());
			// The listener is removed before start, so a later config success cannot start the SDK
			// a second time on this activity.
			presenceSDK.unregisterConfigListener(configListener);

			// The SDK content goes into R.id.container from the activity_ticket_master layout set
			// in onCreate.
			PresenceSDK.getPresenceSDK(getApplicationContext()).start(
					PresenceSdkHostActivity.this,
					R.id.container,
					loginListener);
		}

		@Override
		public void onPresenceSdkConfigFailed(String message) {
			showInitializationError();
		}
	};

	private void configureExperience() {
		PresenceSDK presenceSDK = PresenceSDK.getPresenceSDK(getApplicationContext());
		Experience experience = configProvider.getExperience();
		// With no experience from the provider, no experience configuration is set here and setup
		// continues with initPresenceSdk.
		if(experience != null) {
			// Subdomain, app id, name and source come from the experience; the API key and API
			// subdomain come from string resources.
			ExperienceConfiguration configuration = new ExperienceConfiguration.Builder(
					experience.getSubdomain(),
					experience.getAppId(),
					experience.getAppName(),
					experience.getAppSource()
			)
					.setApiKey(stringResources.getString(R.string.presenceSdk_app_api_key))
					.setApiSubdomain(stringResources.getString(R.string.presenceSdk_app_api_subdomain))
					.build();
			presenceSDK.setExperienceConfiguration(configuration);
		}
	}

	private void initPresenceSdk() {

		PresenceSDK presenceSDK = PresenceSDK.getPresenceSDK(getApplicationContext());
		// Registered before setConfig so the listener is already in place when the configuration
		// result is reported.
		presenceSDK.registerConfigListener(configListener);
		presenceSDK.setConfig(
				configProvider.getConsumerKey(),
				configProvider.getDisplayName(),
				configProvider.getAccountOption()
		);
		presenceSDK.setBrandingColor(brandingColorMapper.getColor(configProvider.getBrandingTeam()));
		presenceSDK.setLoginAccountOptionButton(PresenceSDK.LoginAccountOption.FORGOT_PASSWORD);
	}

	/**
	 * Brings the button in line with a session that may already exist when setup runs, before any
	 * login callback arrives.
	 */
	private void refreshSignOutButton(){
	    PresenceSDK presenceSDK = PresenceSDK.getPresenceSDK(getApplicationContext());

	    if(presenceSDK.isLoggedIn()){
	        showSignOutButtonIfHidden();
        } else {
	        hideSignOutButtonIfVisible();
        }

    }

	private void hideSignOutButtonIfVisible(){
        // Posts only when the state would change. INVISIBLE keeps the button's layout space,
        // unlike GONE.
        if((signOutBtn != null) && (signOutBtn.getVisibility() != View.INVISIBLE)){
            this.runOnUiThread(() -> hideSignOutButton());
        }
    }

    private void hideSignOutButton() {

        signOutBtn.setVisibility(View.INVISIBLE);

    }

    private void showSignOutButton() {

        signOutBtn.setVisibility(View.VISIBLE);

    }

    private void showSignOutButtonIfHidden() {
	    if((signOutBtn != null) && (signOutBtn.getVisibility() != View.VISIBLE)) {
            this.runOnUiThread(() -> showSignOutButton());
        }
    }

    /**
     * After logging out, recreating the activity reruns setup so the SDK shows its login again.
     */
    @OnClick(R.id.btn_sign_out)
    public void signOut(){
        PresenceSDK.getPresenceSDK(getApplicationContext()).logOut();
        recreate();
    }

	public static Intent createIntent(Context context, Team team){
		Intent intent = new Intent(context, PresenceSdkHostActivity.class);
		// The extra key must match the one read in onCreate, or the team arrives as null.
		intent.putExtra("KEY_ARG_TEAM", team);
		return intent;
	}

	/**
	 * Finishes directly instead of running the default back handling.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ticket_master);
        Intent intent = getIntent();
        // A missing intent or extra gives a null team, which the presenter receives as is.
        Team team = (intent == null ? null : (Team) intent.getParcelableExtra("KEY_ARG_TEAM"));
        presenter = new PresenceSdkHostPresenterImpl(team, configProvider, this, configManager);
    }

    @Override
	public void onStart() {
		super.onStart();

        presenter.attachView(this);
	}

	@Override
	public void onDestroy() {
		// Unregistering here stops the SDK from calling a listener that refers to a destroyed
		// activity.
		PresenceSDK.getPresenceSDK(getApplicationContext()).unregisterConfigListener(configListener);
		super.onDestroy();
	}

	@Override
	public void displayTicketMasterFragment() {
		// Any exception from the three setup steps is logged and handled like a config failure,
		// which closes the screen.
		try {

			configureExperience();
			initPresenceSdk();
			refreshSignOutButton();

		} catch (Exception e) {
			Logger.error(e, "displayTicketMasterFragment error");
			showInitializationError();
		}
	}

	@Override
    public void showInitializationError(){
		Toast.makeText(this, "TM initialization error", Toast.LENGTH_SHORT).show();
		PresenceSDK presenceSDK = PresenceSDK.getPresenceSDK(getApplicationContext());
		// Removes the listener before finishing so a late config result cannot start the SDK on a
		// closing activity.
		presenceSDK.unregisterConfigListener(configListener);
		finish();
    }
}
