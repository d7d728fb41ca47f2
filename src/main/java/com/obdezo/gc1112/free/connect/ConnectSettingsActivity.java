/*
 * Host activity for the connect flow, choosing between the Rogers and US fragments according to
 * the injected User. Callers open it through start or startWithTeamData, which packs the IAP flag,
 * an optional Game and optional paywall team data into the intent. On first creation, onCreate
 * unpacks those extras. The Rogers fragment receives the IAP flag and game, while the US fragment
 * receives the team colour and background URL. The fragment is added under the tag
 * ConnectFragment. Pressing back resumes onboarding when the activity was opened from it.
 */
package com.obdezo.gc1112.free.connect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData;

import javax.inject.Inject;

public class ConnectSettingsActivity extends BaseActivity {

	@Inject
	User user;
	@Inject
	AppStartNavigator appStarter;


	public static Intent createIntent(Context context) {
		return new Intent(context, ConnectSettingsActivity.class);
	}

	public static void start(Context context) {
		context.startActivity(createIntent(context));
	}

	/**
	 * A null game or null teamData leaves its extra out, and onCreate then passes null along. The
	 * widget flag is written through BaseActivity's helper rather than a local key.
	 */
	public static void startWithTeamData(Context context, boolean isIap,
			Game game, boolean isFromWidgetConfig, PaywallTeamData teamData) {
		Intent intent = createIntent(context);
		intent.putExtra("INTENT_IAP", isIap);
		if (game != null) {
			intent.putExtra("INTENT_GAME", game);
		}
		if(teamData != null) {
            intent.putExtra("paywallTeamData", teamData);
        }
		BaseActivity.putFromWidgetConfigExtra(intent, isFromWidgetConfig);
		context.startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Onboarding is resumed before the default back handling finishes this activity.
		if (isFromOnboarding()) {
			appStarter.continueOnboarding(this, isFromWidgetConfig());
		}
		super.onBackPressed();
	}

    /* -- life cycle ------------------------------------- */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.connect_settings_activity);

        // This block is skipped on recreation because the fragment manager restores the fragment
        // it already added; adding it again would place a second fragment in the container.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();

            final PaywallTeamData teamData = intent.getParcelableExtra("paywallTeamData");
            String teamBackgroundUrl = null;
			if(teamData != null) {
				teamBackgroundUrl = teamData.getTeamBackgroundUrl();
			}
			// teamColor stays null without team data, so the US fragment's newInstance leaves
			// teamColor out of its Bundle.
			Integer teamColor = null;
			if(teamData != null) {
				teamColor = teamData.getTeamColor();
			}
	        ConnectBaseFragment fragment = user.isRogersUser()?
					ConnectRogersFragment.newInstance(isFromOnboarding(), isFromWidgetConfig(), intent.getBooleanExtra("INTENT_IAP", false),
							intent.hasExtra("INTENT_GAME")?
									(Game) intent.getParcelableExtra("INTENT_GAME") : null)
					: ConnectUsFragment.newInstance(isFromOnboarding(), isFromWidgetConfig(), teamColor, teamBackgroundUrl);
	        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment, "ConnectFragment")
								.commit();
        }
    }


}
