/*
 * Hosts one navigation fragment in its own activity, chosen from the destination key in the
 * launching intent. createIntent stores that key and optional arguments. onCreate resolves the
 * destination and either reuses the fragment by tag after recreation or adds it through the
 * factory, and onAttachFragment merges the intent's arguments into the fragment. The fragment then
 * supplies the menu, back blocking and which ad loads on resume.
 */
package com.obdezo.gc1112.free.nav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;

import java.util.Objects;

import javax.inject.Inject;


public class NavViewActivity extends NHLSimpleBackButtonActivity {
    @Inject
    NavViewFactory fragmentFactory;
    private NavFragment currentFragment;

    @Override
    protected int getMenuResId() {
        // Relies on onCreate having set currentFragment before the menu is built.
        return currentFragment.getLayoutId();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof NavFragment) {
            // Throws if the intent has no extras; createIntent always adds the destination key, so
            // intents built there have them.
            final Bundle intentBundle = Objects.requireNonNull(getIntent().getExtras());

            if (intentBundle.containsKey("intent_arguments")) {
                final Bundle intentArguments = intentBundle.getBundle("intent_arguments");
                final Bundle fragmentArguments = fragment.getArguments();
                if (fragmentArguments != null) {
                    // Intent arguments overwrite fragment arguments that share a key.
                    fragmentArguments.putAll(intentArguments);
                } else {
                    fragment.setArguments(intentArguments);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!currentFragment.isBackBlocked()) {
            super.onBackPressed();
        }
    }

    public static Intent createIntent(Context context, NavDestination destination, Bundle arguments) {
        Intent intent = new Intent(context, NavViewActivity.class);
        intent.putExtra("intent_nav_view_type", destination.getKey());
        if (arguments != null) {
            intent.putExtra("intent_arguments", arguments);
        }

        return intent;
    }

    public static Intent createIntentWithSource(Context context, NavDestination destination, Bundle arguments, String source) {
        Intent intent = createIntent(context, destination, arguments);
        intent.putExtra("sectionSourceId", source);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nav);

        String navDestinationTypeName = getIntent().getStringExtra("intent_nav_view_type");
        NavDestination type = NavDestination.fromKey(navDestinationTypeName);

        if (savedInstanceState != null) {
            // After recreation the fragment manager has restored the fragment, so it is found by
            // the factory's tag instead of being added a second time.
            currentFragment = (NavFragment) getSupportFragmentManager().findFragmentByTag(fragmentFactory.getTag(type));
        }

        if (currentFragment == null) {
            currentFragment = fragmentFactory.addInitialFragment(getSupportFragmentManager(), type, R.id.aceContentFrame);
        }

        applyFragmentOrientation(currentFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Team team = currentFragment.getTeam();
        if (team == null) {
            // A fragment without a team gets an ad for its section; otherwise a team ad is loaded
            // for the same section.
            loadAd(currentFragment.getSectionName());
        } else {
            loadTeamAd(team, currentFragment.getSectionName());
        }
    }
}
