/*
 * Runs the Samsung exclusives home screen. After the activity is created, it wraps each bound card
 * view in a card object, builds an asset interactor and a home presenter, and shows or hides each
 * card using the Samsung helper's feature checks. The gear card and the wallpaper card call back
 * into this fragment. A Gear link click opens the tip flow, and turning the wallpaper switch on
 * either hands a resolved team to the presenter or opens team selection. The presenter gets this
 * fragment as its view, so its wallpaper results arrive in the onTeamWallpaper callbacks, which
 * show or dismiss the loading dialog and then open team selection with the team. A storage
 * permission grant opens team selection for the Gear source.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.samsung.interactors.SamsungAssetInteractor;
import com.obdezo.gc1112.free.samsung.presenters.SamsungHomePresenter;
import com.obdezo.gc1112.free.samsung.presenters.SamsungHomeView;
import com.obdezo.gc1112.free.samsung.views.SamsungHomeFinalMinutesCard;
import com.obdezo.gc1112.free.samsung.views.SamsungHomeGearCard;
import com.obdezo.gc1112.free.samsung.views.SamsungHomeTopMomentsCard;
import com.obdezo.gc1112.free.samsung.views.SamsungHomeVideoCard;
import com.obdezo.gc1112.free.samsung.views.SamsungHomeWallpaperCard;
import com.obdezo.gc1112.free.samsung.views.SamsungHomeWidgetCard;
import com.sec.nhlsportslock.utils.Utils;

import java.io.IOException;

import javax.inject.Inject;

public class SamsungHomeFragment extends SamsungBaseFragment implements SamsungHomeView,
    SamsungHomeGearCard.GearCardListener, SamsungHomeWallpaperCard.WallpaperCardListener {

  @BindView(R.id.samsungWallpaperCard)
  View wallpaperCardView;
  @BindView(R.id.samsungGearCard)
  View gearCardView;
  @BindView(R.id.samsungWidgetCard)
  View widgetCardView;
  @BindView(R.id.samsungVideoCard)
  View videoCardView;
  @BindView(R.id.samsungTopMomentCard)
  View topMomentCardView;
  @BindView(R.id.samsungFinalMinutesCard)
  View finalMinutesCardView;
  @Inject
  User user;
  @Inject
  NHLImageUtil nhlImageUtil;
  /**
   * Request code that links both requestPermissions calls to the matching case in
   * onRequestPermissionsResult; results for any other code go to the superclass.
   */
  private static final int PERMISSION_REQUEST_EXTERNAL_STORAGE = 100;
  private SamsungHomePresenter samsungHomePresenter;
  private SamsungAssetInteractor samsungAssetInteractor;
  private SamsungHomeGearCard gearCard;
  private SamsungHomeWallpaperCard wallpaperCard;
  private SamsungHomeWidgetCard widgetCard;
  private SamsungHomeVideoCard videoCard;
  private SamsungHomeTopMomentsCard topMomentsCard;
  private SamsungHomeFinalMinutesCard finalMinutesCard;
  /**
   * Positive button of the storage rationale dialog. It sends the same permission request as the
   * no-rationale path, so the result comes back under the same request code.
   */
  private DialogInterface.OnClickListener rationaleOkListener = new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      requestPermissions(new String[]{
              Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_EXTERNAL_STORAGE);
    }
  };

  /**
   * Fills user and nhlImageUtil, plus the helpers declared in the base classes, from the shared
   * Dagger component.
   */
  @Override
  public void injectDaggerMembers() {
    DaggerInjector.getInstance().getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    // Delegates inflation to the base class overload that takes a layout id.
    return super
        .onCreateView(inflater, container, savedInstanceState, R.layout.samsung_home_fragment);
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // onResume dereferences gearCard and wallpaperCard, so both must be created here before the
    // first resume.
    gearCard = new SamsungHomeGearCard(gearCardView, samsungHelper, overrideStrings, nhlImageUtil);
    gearCard.setGearCardListener(this);
    // The wallpaper card gets this fragment as its listener, so switch changes arrive in
    // onWallpaperSwitchChanged.
    wallpaperCard = new SamsungHomeWallpaperCard(wallpaperCardView, samsungHelper, this,
        overrideStrings, adobeTracker, nhlImageUtil);
    widgetCard = new SamsungHomeWidgetCard(widgetCardView, overrideStrings, adobeTracker);
    videoCard = new SamsungHomeVideoCard(videoCardView, overrideStrings, adobeTracker);
    topMomentsCard = new SamsungHomeTopMomentsCard(topMomentCardView, overrideStrings,
        adobeTracker);
    finalMinutesCard = new SamsungHomeFinalMinutesCard(finalMinutesCardView, overrideStrings,
        adobeTracker);

    samsungAssetInteractor =
        new SamsungAssetInteractor(getContext(), samsungWatchHelper, samsungHelper);
    // The presenter receives this fragment as its SamsungHomeView, so wallpaper progress returns
    // through onTeamWallpaperStarted, Finished and Failed below.
    samsungHomePresenter = new SamsungHomePresenter(this, samsungAssetInteractor);

    // Each card's visibility follows one helper flag. GONE removes the card from the layout
    // instead of leaving a blank space.
    if (samsungHelper.isWatchIntegrationAllowed()) {
      gearCardView.setVisibility(View.VISIBLE);
    } else {
      gearCardView.setVisibility(View.GONE);
    }

    if (samsungHelper.isWallpaperAllowed()) {
      wallpaperCardView.setVisibility(View.VISIBLE);
    } else {
      wallpaperCardView.setVisibility(View.GONE);
    }

    if (samsungHelper.isFinalMinutesAllowed()) {
      finalMinutesCardView.setVisibility(View.VISIBLE);
    } else {
      finalMinutesCardView.setVisibility(View.GONE);
    }

    // Hide the Samsung Widget: the country check never matches
    if (samsungHelper.isWidgetAllowed() && "UnitedStates"
        .equalsIgnoreCase("Canada")) {
      widgetCardView.setVisibility(View.VISIBLE);
    } else {
      widgetCardView.setVisibility(View.GONE);
    }

    if (samsungHelper.showExclusiveVideoCard()) {
      videoCardView.setVisibility(View.VISIBLE);
    } else {
      videoCardView.setVisibility(View.GONE);
    }
    if (samsungHelper.showTopMomentsVideoCard()) {
      topMomentCardView.setVisibility(View.VISIBLE);
    } else {
      topMomentCardView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the return from SamsungTeamSelectActivity, which this
    // fragment starts from several paths.
    gearCard.refresh();
    wallpaperCard.refresh();
    adobeTracker.trackState("Samsung Exclusives");
  }

  @Override
  public void onGearLinkClicked() {
    adobeTracker.trackAction("Gear Manager Click");
    // Picks one of two tip-flow type codes depending on whether Gear Manager is installed;
    // TipFlowActivity reads it from the extra below.
    int flowType = Utils.isGearManagerInstalled(getActivity())
        ? 102
        : 103;
    Intent i = new Intent(getActivity().getApplicationContext(), TipFlowActivity.class);
    i.putExtra(TipFlowActivity.TIP_FLOW_TYPE_ARG_NAME, flowType);
    startActivity(i);
  }

  @Override
  public void requestPermissionForStorage() {
    // When Android says a rationale should be shown, the dialog comes first and the request is
    // sent only if the user presses OK. Cancel has no listener and just closes the dialog.
    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      AlertDialog rationaleDialog = new AlertDialog.Builder(getActivity())
          .setMessage(overrideStrings.getString(R.string.samsungStorageRationale))
          .setPositiveButton(overrideStrings.getString(R.string.samsungRatonaleOk),
              rationaleOkListener)
          .setNegativeButton(overrideStrings.getString(R.string.samsungRatonaleCancel), null)
          .create();
      rationaleDialog.show();
    } else {
      requestPermissions(new String[]{
              Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_EXTERNAL_STORAGE);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String permissions[], int[] grantResults) {
    switch (requestCode) {
      case PERMISSION_REQUEST_EXTERNAL_STORAGE:
        // An empty grantResults array, which Android delivers when the request is interrupted, is
        // treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          SamsungTeamSelectActivity.startActivity(getContext(), SamsungTeamSelectActivity.Source.GEAR);
        } else {
          Snackbar.make(getView(), overrideStrings.getString(R.string.samsungWatchPermissionNeeded), Snackbar.LENGTH_SHORT).show();
        }
        break;
      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onWallpaperSwitchChanged(boolean checked) {
    // The team is chosen in priority order: the saved wallpaper team, then the first favorite,
    // then the first followed team. Example: with no saved team and no favorite, but a followed
    // team at position 0, that followed team is used.
    if (checked) {
      Team t = null;
      if (samsungHelper.getWallpaperSelectedTeam() != null) {
        t = samsungHelper.getWallpaperSelectedTeam();
      } else if (clubListManager.getFavoriteTeamAtPos(0) != null) {
        t = clubListManager.getFavoriteTeamAtPos(0);
      } else if (clubListManager.getFollowedTeamAtPos(0) != null) {
        t = clubListManager.getFollowedTeamAtPos(0);
      }
      if (t != null) {
        adobeTracker.trackAction(adobeTracker.getActionPath().addPath("Wallpaper")
            .formatPath("%s Select Click", t.getAbbreviation()));
        // With a team found, the wallpaper is generated without showing the list; the outcome
        // comes back through the onTeamWallpaper callbacks.
        samsungHomePresenter.choosenWallpaper(t, true);
      } else {
        // No team could be resolved, so the user has to pick one in team selection.
        SamsungTeamSelectActivity.startActivity(getContext(), SamsungTeamSelectActivity.Source.WALLPAPER);
      }
    } else {
      // Turning the switch off clears the system wallpaper first. The helper flag is set to false
      // only if clear() did not throw, so after an IOException the stored state stays enabled.
      try {
        WallpaperManager.getInstance(getContext()).clear();
        samsungHelper.setWallpaperEnabled(false);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onTeamWallpaperStarted() {
    showLoading();
  }

  @Override
  public void onTeamWallpaperFinished(Bitmap wallpaperBitmap, Team team) {
    // Closes the loading dialog opened in onTeamWallpaperStarted before leaving this screen.
    dismissDialog();

    // The null check guards only the tracking call; team selection is still opened below, and a
    // null team is passed along as the extra.
    if (team != null) {
      adobeTracker.trackState(adobeTracker.getStatePath().addPath("Samsung Exclusives")
          .formatPath("Wallpaper %s", team.getAbbreviation().toUpperCase()));
    }

    // Passing the team makes the selection fragment set it as the preview team and open the
    // wallpaper preview.
    SamsungTeamSelectActivity.startActivity(getContext(),
        SamsungTeamSelectActivity.Source.WALLPAPER,
        team);
  }

  @Override
  public void onTeamWallpaperFailed() {
    dismissDialog();
    Snackbar.make(getView(), overrideStrings.getString(R.string.samsungTeamWallpaperError),
        Snackbar.LENGTH_SHORT).show();
  }

  /**
   * Called by the base class when its dialog is dismissed; it cancels the presenter's pending team
   * selection.
   */
  @Override
  protected void onDialogDismissed() {
    samsungHomePresenter.cancelTeamSelection();
  }

  @Override
  protected void onWallpaperSetInPreview() {
    Snackbar.make(getView(), overrideStrings.getString(R.string.samsungTeamWallpaperSet),
        Snackbar.LENGTH_SHORT).show();
  }
}
