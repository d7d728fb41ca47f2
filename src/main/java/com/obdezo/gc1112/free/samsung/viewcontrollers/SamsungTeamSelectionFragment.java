/*
 * Lists all teams sorted by name and applies the tapped team either as a watch face or as a
 * wallpaper, depending on the launch source in its arguments. onActivityCreated reads the
 * arguments and builds the interactor, the presenter and the adapter; the presenter is started on
 * resume and stopped on pause. Presenter results come back through the SamsungTeamView callbacks.
 * These dismiss the loading dialog and then do one of three things: store the watch team and start
 * updates, show the wallpaper preview, or save the wallpaper team and finish the activity.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import unnamed.DividerItemDecoration;
import com.obdezo.gc1112.free.samsung.adapters.SamsungTeamSelectAdapter;
import com.obdezo.gc1112.free.samsung.interactors.SamsungAssetInteractor;
import com.obdezo.gc1112.free.samsung.presenters.SamsungTeamSelectPresenter;
import com.obdezo.gc1112.free.samsung.presenters.SamsungTeamView;
import com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class SamsungTeamSelectionFragment extends SamsungBaseFragment
    implements SamsungTeamSelectAdapter.TeamSelectionListener, SamsungTeamView {

  private static final String BUNDLE_KEY_SOURCE = "source";
  private static final String BUNDLE_KEY_FROMAPP = "fromApp";
  private static final String BUNDLE_KEY_TEAM = "team";
  private static final String TAG = SamsungTeamSelectionFragment.class.getSimpleName();
  @BindView(R.id.teamSelectRecylerView)
  RecyclerView teamSelectRecyclerView;
  private LinearLayoutManager linearLayoutManager;
  private SamsungTeamSelectAdapter teamSelectAdapter;
  private SamsungTeamSelectPresenter presenter;
  private SamsungAssetInteractor interactor;
  private SamsungTeamSelectActivity.Source source;
  private boolean fromApp;
  private Team preselectedTeam;
  /**
   * Orders teams by name with String.compareTo, which is case-sensitive.
   */
  private final Comparator<Team> teamComparator = new Comparator<Team>() {
    @Override
    public int compare(final Team lhs, final Team rhs) {
      return lhs == null && rhs == null ? 0 : lhs.getName().compareTo(rhs.getName());
    }
  };
  @Inject
  AdobeTracker adobeTracker;
  @Inject
  NHLImageUtil nhlImageUtil;

  /**
   * The values go into the arguments bundle so they survive fragment recreation. A null team is
   * stored and read back as null.
   */
  public static Fragment newInstance(SamsungTeamSelectActivity.Source source, boolean fromApp,
      Team team) {
    SamsungTeamSelectionFragment samsungTeamSelectionFragment = new SamsungTeamSelectionFragment();
    Bundle args = new Bundle();
    args.putSerializable(BUNDLE_KEY_SOURCE, source);
    args.putBoolean(BUNDLE_KEY_FROMAPP, fromApp);
    args.putParcelable(BUNDLE_KEY_TEAM, team);
    samsungTeamSelectionFragment.setArguments(args);
    return samsungTeamSelectionFragment;
  }

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    return super
        .onCreateView(inflater, container, savedInstanceState,
            R.layout.samsung_selectteam_fragment);
  }

  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setActionBarVisible(true);

    source = (SamsungTeamSelectActivity.Source) getArguments()
        .getSerializable(BUNDLE_KEY_SOURCE);
    preselectedTeam = getArguments().getParcelable(BUNDLE_KEY_TEAM);
    fromApp = getArguments().getBoolean(BUNDLE_KEY_FROMAPP);
    interactor = new SamsungAssetInteractor(getContext(), samsungWatchHelper, samsungHelper);
    presenter = new SamsungTeamSelectPresenter(this, interactor, source, adobeTracker);

    // Sorting a new ArrayList leaves the list returned by clubListManager in its original order.
    List<Team> teams = new ArrayList<>(clubListManager.getTeams());

    Collections.sort(teams, teamComparator);
    teamSelectAdapter = new SamsungTeamSelectAdapter(this, nhlImageUtil);
    teamSelectAdapter.setTeams(teams);
    linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    int colorId = getResources().getColor(R.color.divider_grey);
    final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
        getContext(), 1, colorId);
    teamSelectRecyclerView.addItemDecoration(dividerItemDecoration);
    teamSelectRecyclerView.setLayoutManager(linearLayoutManager);
    teamSelectRecyclerView.setAdapter(teamSelectAdapter);
    teamSelectAdapter.notifyDataSetChanged();

    // The preview opens only on first creation. After a configuration change savedInstanceState is
    // non-null, so the preview is not opened a second time.
    if (preselectedTeam != null && savedInstanceState == null) {
      samsungHelper.setWallpaperPreviewTeam(preselectedTeam);
      showWallpaperPreview();
    }
  }

  @Override
  public void injectDaggerMembers() {
    DaggerInjector.getInstance().getComponent().inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // start and stop are paired with the resume/pause lifecycle, so the presenter is active only
    // while the fragment is in the foreground.
    presenter.start();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.stop();
  }

  @Override
  public void onItemSelected(Team team) {
    // For Gear, a watch face is requested only while a Gear is enabled; for wallpaper, only on
    // Samsung devices. Otherwise a snackbar explains why nothing happened.
    if (source == SamsungTeamSelectActivity.Source.GEAR) {
      adobeTracker.trackAction(adobeTracker.getStatePath().addPath("Samsung Exclusives")
          .addPath("Gear")
          .formatPath("%s Select Click", team.getAbbreviation()));
      if (samsungWatchHelper.isGearEnabled()) {
        presenter.choosenWatchFace(team);
      } else {
        Snackbar.make(getView(), overrideStrings.getString(R.string.samsungGearNotConnected),
            Snackbar.LENGTH_SHORT).show();
      }
    } else if (source == SamsungTeamSelectActivity.Source.WALLPAPER) {
      if (samsungHelper.isSamsungDevice()) {
        // fromApp is forwarded so that the finished callback chooses between showing the preview
        // and finishing the activity.
        presenter.choosenWallpaper(team, fromApp);
      } else {
        Snackbar.make(getView(), overrideStrings.getString(R.string.wallpaperNotSupported),
            Snackbar.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onTeamWatchSelectStarted() {
    showLoading();
  }

  @Override
  public void onTeamWatchSelectFinished(Team team) {
    dismissDialog();

    // Gear is checked again on completion. If it is no longer enabled, the team is not stored and
    // no snackbar appears.
    if (samsungWatchHelper.isGearEnabled()) {
      samsungHelper.setWatchSelectedTeam(team);
      // The team is stored before the update alarm is scheduled and the update service is started
      // right away.
      samsungWatchHelper.startUpdateAlarm();
      SamsungWatchUpdateService.startService(getContext());
      Snackbar
          .make(getView(), overrideStrings.getString(R.string.samsungTeamWatchSet),
              Snackbar.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onTeamWatchSelectFailed() {
    dismissDialog();

    Snackbar
        .make(getView(), overrideStrings.getString(R.string.samsungTeamWatchError),
            Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void onTeamWallpaperStarted() {
    showLoading();
  }

  @Override
  public void onTeamWallpaperFinished(Bitmap wallpaperBitmap, Team team) {
    dismissDialog();
    // From the app, the wallpaper is previewed and onWallpaperSetInPreview later finishes the
    // activity. From outside the app, the team is saved as the wallpaper team and the activity
    // finishes at once.
    if (fromApp) {
      samsungHelper.setWallpaperPreviewTeam(team);
      showWallpaperPreview();
    } else {
      adobeTracker.trackAction(adobeTracker.getStatePath());
      samsungHelper.setWallpaperSelectedTeam(team);
      getActivity().finish();
    }
  }

  @Override
  public void onTeamWallpaperFailed() {
    dismissDialog();
    Snackbar.make(getView(), overrideStrings.getString(R.string.samsungTeamWallpaperError),
        Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void setupActionBarTitle() {
    // The title is set only when the host is an NHLAppBarActivity; other hosts keep their own
    // title.
    if (getActivity() instanceof NHLAppBarActivity) {
      ((NHLAppBarActivity) getActivity())
          .setTitle(overrideStrings.getString(R.string.samsungSelectTeam));
    }
  }

  @Override
  protected void onDialogDismissed() {
    // Dismissing the base class dialog cancels the presenter's pending selection.
    presenter.cancelTeamSelection();
  }

  @Override
  protected void onWallpaperSetInPreview() {
    // Once the wallpaper is set from the preview, the selection activity closes and the user
    // returns to where it was started.
    getActivity().finish();
  }
}
