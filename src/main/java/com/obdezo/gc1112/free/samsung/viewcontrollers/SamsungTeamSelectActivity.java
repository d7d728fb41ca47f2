/*
 * Hosts the team-selection fragment and passes it the launch source and an optional team. The
 * static startActivity helpers put both into the intent as extras. onCreate reads them back,
 * treats a launch without a source as a wallpaper launch from outside the app, and adds the
 * fragment only when no fragment with the fixed tag exists.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

public class SamsungTeamSelectActivity extends NHLSimpleAppBarActivity {

  private static String KEY_SOURCE = "source";
  private static String KEY_TEAM = "team";
  public static String FRAGMENT_NAME_TEAM_SELECT = "teamSelectFragment";

  public static void startActivity(Context context, Source source) {

    Intent i = new Intent(context, SamsungTeamSelectActivity.class);
    // Source is an enum and therefore Serializable, which matches the getSerializableExtra call in
    // onCreate.
    i.putExtra(KEY_SOURCE, source);
    context.startActivity(i);
  }

  public static void startActivity(Context context, Source source, Team team) {

    Intent i = new Intent(context, SamsungTeamSelectActivity.class);
    i.putExtra(KEY_SOURCE, source);
    // putExtra resolves to the Parcelable overload here, and onCreate reads the team back with
    // getParcelableExtra.
    i.putExtra(KEY_TEAM, team);
    context.startActivity(i);
  }

  @Override
  protected boolean hasMainMenu() {
    return false;
  }

  public enum Source {
    WALLPAPER,
    GEAR
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.samsung_selectteam_activity);

    Source source = (Source) getIntent().getSerializableExtra(KEY_SOURCE);
    Team team = getIntent().getParcelableExtra(KEY_TEAM);
    boolean fromApp = true;
    // A missing source means the activity was not started through these helpers. The launch is
    // tracked as a settings click and handled as a wallpaper flow with fromApp set to false.
    if (source == null) {
      adobeTracker.trackAction(adobeTracker.getStatePath().addPath("Samsung Exclusives")
          .formatPath("Wallpaper %s", team == null ? "" : team.getAbbreviation().toUpperCase())
          .addPath("Settings Click"));
      source = Source.WALLPAPER;
      fromApp = false;
    }

    // After recreation the fragment manager restores the tagged fragment, so it is added only when
    // the tag is absent, which avoids replacing it and losing its state.
    if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_NAME_TEAM_SELECT) == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.frameContainer,
              SamsungTeamSelectionFragment.newInstance(source, fromApp, team),
              FRAGMENT_NAME_TEAM_SELECT).commit();
    }
  }
}
