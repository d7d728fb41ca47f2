/*
 * Ties an Activity to the Cast session. It tracks the current CastSession, shows a mini player
 * once a session exists, sets up the cast menu button and loads media on the receiver. The host
 * must call onActivityResumed and onActivityPaused so the bridge registers and unregisters itself
 * as session listener. The session field is set there and in the session callbacks, and
 * startCastControllerActivity fails while it is null. Casting is gated on sign-in: DialogFactory
 * and onCastButtonPressed send users without an access token to LoginActivity instead of showing
 * the device chooser.
 */
package com.obdezo.gc1112.free.chromecast;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaPlaybackId;

public class ChromecastBridge implements SessionManagerListener
{
	private static final String	TAG	= ChromecastBridge.class.getName();
	private SessionManager	sessionManager;
	private CastSession	session;
	private Activity	callingActivity;
	User user;

	public ChromecastBridge(Activity activity, User user)
	{
		try
		{
			// If getting the shared CastContext throws, sessionManager, callingActivity and user
			// stay null, and the resume, pause and tryCreateSession paths that check
			// sessionManager do nothing.
			sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
			callingActivity = activity;
			this.user = user;
		}
		catch (Exception e)
		{
			LogHelper.e(TAG, e.getLocalizedMessage(), e);
		}
	}

	public void onActivityResumed()
	{
		if (sessionManager != null)
		{
			// Picks up a session that may have started while the activity was in the background,
			// then registers for later changes. An existing session gets the mini player at once.
			session = sessionManager.getCurrentCastSession();
			sessionManager.addSessionManagerListener(this);
			if (session != null)
			{
				addMiniPlayerToActivity();
			}
		}
	}

	public void onActivityPaused()
	{
		if (sessionManager != null)
		{
			sessionManager.removeSessionManagerListener(this);
			// Clearing the session makes startCastControllerActivity return false until the next
			// resume.
			session = null;
		}
	}

	public void createOptionsMenu(Menu menu, Context context)
	{
		// Only menus that inflate the media route item get a cast button. The custom DialogFactory
		// replaces the stock chooser so signed-out users are sent to sign-in.
		if (menu.findItem(R.id.media_route_menu_item) != null)
		{
			try
			{
				MenuItem mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(context,
						menu,
						R.id.media_route_menu_item);

				if (MenuItemCompat.getActionProvider(mediaRouteMenuItem) instanceof MediaRouteActionProvider)
				{
					((MediaRouteActionProvider) MenuItemCompat.getActionProvider(mediaRouteMenuItem)).setDialogFactory(new DialogFactory());
				}
			}
			catch (Exception e)
			{
				LogHelper.e(TAG, e.getLocalizedMessage(), e);
			}

		}
	}

	public boolean startCastControllerActivity(Context context, String title, GamePk gamePk, MediaPlaybackId playbackId, String playbackUrl, String imageUrlSmall, String imageUrlLarge, boolean isLive, long position)
	{
		if (session == null)
		{
			return false;
		}

		if (TextUtils.isEmpty(imageUrlSmall))
		{
			imageUrlSmall = context.getString(R.string.chromecast_small_image);
		}

		if (TextUtils.isEmpty(imageUrlLarge))
		{
			imageUrlLarge = context.getString(R.string.chromecast_large_image);
		}

		MediaInfo mediaInfo = MediaInfoFactory.toMediaInfo(user.getUserAccessToken(),
				title,
				gamePk,
				playbackId,
				playbackUrl,
				imageUrlSmall,
				imageUrlLarge,
				isLive,
				position);

		// Live streams start at POSITION_LIVE. With isLive true and position 90000 the load
		// position is -1, while the same call with isLive false loads at 90000.
		return startRemoteMediaClient(mediaInfo, isLive ? MediaInfoFactory.POSITION_LIVE : position);
	}

	private boolean startRemoteMediaClient(MediaInfo mediaInfo, long position)
	{
		if (session == null)
		{
			return false;
		}
		final RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
		if (remoteMediaClient == null)
		{
			return false;
		}
		// The listener opens the expanded controller when the first request is sent and then
		// removes itself. The load then autoplays from the given position.
		remoteMediaClient.addListener(new ChromecastRemoteMediaClientListener(callingActivity, remoteMediaClient));
		remoteMediaClient.load(mediaInfo, true, position);
		return true;
	}

	private void addMiniPlayerToActivity()
	{
		LinearLayout parent = (LinearLayout) callingActivity.findViewById(R.id.NHLLinearLayout);
		if (parent != null)
		{
			View miniController = parent.findViewById(R.id.castMiniController);
			// Checking for the mini controller keeps repeated resumes and session starts from
			// inflating a second copy into NHLLinearLayout.
			if (miniController == null)
			{
				callingActivity.getLayoutInflater().inflate(R.layout.cast_miniplayer, parent, true);
			}
		}
	}

	@Override
	public void onSessionStarting(Session session)
	{
		LogHelper.d(TAG, "Session starting");
	}

	@Override
	public void onSessionStarted(Session session, String sessionId)
	{
		LogHelper.d(TAG, "Session started");
		// Only Cast sessions are kept, but the options menu is invalidated in every case so the
		// cast button reflects the new state.
		if (session instanceof CastSession)
		{
			this.session = (CastSession) session;
			addMiniPlayerToActivity();
		}
		callingActivity.invalidateOptionsMenu();
	}

	@Override
	public void onSessionStartFailed(Session session, int error)
	{
		LogHelper.d(TAG, "Session failed");
	}

	@Override
	public void onSessionEnding(Session session)
	{
		LogHelper.d(TAG, "Session ending");
	}

	@Override
	public void onSessionEnded(Session session, int error)
	{
		LogHelper.d(TAG, "Session ended");
		this.session = null;
	}

	@Override
	public void onSessionResuming(Session session, String sessionId)
	{
		LogHelper.d(TAG, "Session resuming");
	}

	@Override
	public void onSessionResumed(Session session, boolean wasSuspended)
	{
		LogHelper.d(TAG, "Session resumed");
		// This callback only rebuilds the menu; the session reference is read again in
		// onActivityResumed.
		callingActivity.invalidateOptionsMenu();
	}

	@Override
	public void onSessionResumeFailed(Session session, int error)
	{
		LogHelper.d(TAG, "Session failed");
	}

	@Override
	public void onSessionSuspended(Session session, int reason)
	{
		LogHelper.d(TAG, "Session suspended");
	}

	public void tryCreateSession()
	{
		// Re-reads the current session and re-registers the listener only when no session is
		// cached.
		if(session == null)
		{
			onActivityResumed();
		}
	}

	public class DialogFactory extends MediaRouteDialogFactory
	{
		@NonNull
		@Override
		public MediaRouteChooserDialogFragment onCreateChooserDialogFragment()
		{
			// A user with a non-null access token gets the normal device chooser. Otherwise the
			// sign-in check runs, and a chooser that dismisses itself on start is returned because
			// a fragment is still required.
			if (user != null && user.getUserAccessToken() != null)
			{
				return super.onCreateChooserDialogFragment();
			}
			else
			{
				onCastButtonPressed();
				return new DummyChooserFragment();
			}
		}
	}

	public boolean onCastButtonPressed()
	{
		// Returns true only when this call launched sign-in. A user with no token on any activity
		// other than LoginActivity is prompted, and a null user always is. A user with no token on
		// LoginActivity gets false and no prompt.
		final boolean handledEvent;
		//We don't want to intercept the event if were using it to show the sign in flow
		if (null != user && (null != user.getUserAccessToken() || callingActivity instanceof LoginActivity))
		{
			handledEvent = false;
		}
		else
		{
			promptSignin();
			handledEvent = true;
		}
		return handledEvent;
	}

	private void promptSignin()
	{
		LoginActivity.startLogin(callingActivity, user != null ? user.getUserLocationType() : UserLocationType.UNKNOWN, false);
	}
}
