package com.obdezo.gc1112.free.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.mobile.Config;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.Keyword;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.core.model.stats.Leaders;

import java.util.Iterator;
import java.util.List;

public class AdobeTracker {

    private Context context;
    private Path currentState;

    public AdobeTracker(Context context) {
        this.context = context;
    }

    /**
     * Create a path that represents a widget amd an action on it
     *
     * @param widgetName the name of the widget
     * @return the path to use when tracking actions
     */
    public static Path getWidgetPath(String widgetName) {
        // The path starts from the widget name alone, with no screen state before it.
        return new Path(widgetName);
    }

    /**
     * Tracks an action performed on a widget.
     *
     * @param context    the context to use to send the tracking intent
     * @param widgetPath the path associated with this action
     */
    public static void trackWidgetAction(Context context, Path widgetPath) {
        Intent trackingServiceIntent = new Intent(context, AdobeTrackerIntentService.class);
        trackingServiceIntent.putExtra("action", widgetPath.build());
        // Widget actions use event group 0 and build the path without any current state, because
        // this method is static.
        trackingServiceIntent.putExtra("eventGroup", new int[]{0});
        context.startService(trackingServiceIntent);
    }

    public static void trackDeepLink(Activity activity) {
        // Collecting lifecycle data with the launching activity records the deep link entry.
        Config.collectLifecycleData(activity);
    }

    public void trackInstalledApplications(String applications) {
        Intent trackingServiceIntent = new Intent(context, AdobeTrackerIntentService.class);
        trackingServiceIntent.putExtra("cross_app", applications);
        // Usage statistics are requested only above Lollipop; on Lollipop and below, only the
        // application list is sent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            trackingServiceIntent.putExtra("usagestats", 0);
        }

        context.startService(trackingServiceIntent);
    }

    /**
     * Creates a state path that can be passed to {@link #trackState(Path stateType)} or {@link #trackAction(Path actionPath, VideoAsset videoAsset, Game game, Team team)}
     * <p>
     * This path should be populated with the appropriate content in the calling class.
     *
     * @return blank state path.
     */
    public Path getStatePath() {
        //Ensure we return a clear state to be populated in the calling method
        return new Path();
    }

    /**
     * Creates an action path that can be passed to {@link #trackAction(Path actionPath, VideoAsset videoAsset, Game game, Team team)}
     * <p>
     * This path should be populated with the appropriate content in the calling class.
     *
     * @return path pre-populated with the current state.
     */
    public Path getActionPath() {
        // The current state is passed to the Path copy constructor. Until some trackState call has
        // run, it is null.
        return new Path(currentState);
    }

    public void setupLifeCycleContext(Context context) {
        // The analytics library needs a context before lifecycle data can be collected.
        Config.setContext(context);
    }

    public void startLifeCycleTracking(Activity activity) {
        Config.collectLifecycleData(activity);
    }

    public void pauseLifeCycleTracking() {
        // This should pair with startLifeCycleTracking on each pause, so that sessions are
        // measured correctly.
        Config.pauseCollectingLifecycleData();
    }

    public void trackLocation() {
        Intent trackingServiceIntent = new Intent(context, AdobeTrackerIntentService.class);
        // Only a flag is sent; the service does the location lookup itself.
        trackingServiceIntent.putExtra("location", true);

        context.startService(trackingServiceIntent);
    }

    public void trackState(String stateType) {
        // The null resolves to the Team overload, so this sends a state with no team, and only
        // when it changed.
        trackState(stateType, null);
    }

    public void trackState(Path stateType, VideoAssetBundle videoAssetBundle) {
        // The intent is sent only when the state differs from the current one, so repeating the
        // same screen does not send a second state event; the other overloads below that have no
        // such check always send.
        if (stateType != null && !stateType.equals(currentState)) {
            currentState = stateType;
            Intent trackingServiceIntent = new Intent(context, AdobeTrackerIntentService.class);
            trackingServiceIntent.putExtra("state", currentState.build());

            // The bundle is dereferenced without a check, so callers of this overload must pass a
            // bundle whose video asset to play is present.
            PrerollHelper helper = videoAssetBundle.getVideoAssetToPlay().getPrerollHelper();
            if (helper != null && helper.getPrerollSource() == PrerollSource.WCH) {
                addTrackingParam(trackingServiceIntent, "content.specialEvent", "wch");
            }

            if (helper != null && helper.getTeam() != null) {
                trackingServiceIntent.putExtra("trackTeam", helper.getTeam());
            }

            context.startService(trackingServiceIntent);

        }
    }

    public void trackState(Path stateType) {
        trackState(stateType, null, null);
    }

    public void trackState(Path stateType, @Nullable Team team, @Nullable Bundle value) {
        // This overload always replaces the state and sends, even when the path equals the current
        // one, and it does not check for a null path.
        this.currentState = stateType;
        Intent trackingServiceIntent = new Intent(context, AdobeTrackerIntentService.class);
        trackingServiceIntent.putExtra("state", this.currentState.build());

        if (team != null) {
            trackingServiceIntent.putExtra("trackTeam", team);
        }

        if (value != null) {
            trackingServiceIntent.putExtra("extra_params", value);
        }

        context.startService(trackingServiceIntent);
    }

    public void trackState(String stateType, Team team) {
        // The string is wrapped in a fresh one-part path; it does not append to the current state.
        trackState(new Path(stateType), team);
    }

    public void trackState(Path stateType, Team team) {
        if (stateType != null && !stateType.equals(currentState)) {
            currentState = stateType;
            Intent trackingServiceIntent = new Intent(context, AdobeTrackerIntentService.class);
            trackingServiceIntent.putExtra("state", currentState.build());

            if (team != null) {
                trackingServiceIntent.putExtra("trackTeam", team);
            }

            context.startService(trackingServiceIntent);
        }
    }

    public void trackState(Path stateType, INewsModel newsModel, int position, Team team,
                           @Nullable Bundle trackParams) {
        // A null path is ignored here, but an equal path is still sent again.
        if (stateType != null) {
            currentState = stateType;
            Intent trackingServiceIntent = new Intent(context, AdobeTrackerIntentService.class);
            trackingServiceIntent.putExtra("state", currentState.build());
            if (newsModel != null) {
                trackingServiceIntent.putExtra("newsModel", newsModel);
                trackingServiceIntent.putExtra("stackNumber", position);
                trackingServiceIntent.putExtra("content.teamCreated", getCreatedContent(newsModel.getKeywordsAll()));
            }

            if (team != null) {
                trackingServiceIntent.putExtra("trackTeam", team);
            }

            if (trackParams != null) {
                trackingServiceIntent.putExtra("extra_params", trackParams);
            }

            context.startService(trackingServiceIntent);
        }
    }

    public void trackState(@NonNull Path stateType, @NonNull PlayoffsSeriesDetail playoffsSeriesDetail) {
        // Both arguments must be non-null; the state is replaced and sent with no equality check.
        currentState = stateType;
        Intent trackingServiceIntent = new Intent(context, AdobeTrackerIntentService.class);
        trackingServiceIntent.putExtra("state", currentState.build());
        trackingServiceIntent.putExtra("PlayoffsSeriesDetail", playoffsSeriesDetail);

        context.startService(trackingServiceIntent);
    }

    public void trackAction(String actionPart) {
        trackAction(getSimpleActionPath(actionPart), (Bundle) null);
    }

    public void trackAction(Path actionPath) {
        trackAction(actionPath, (Bundle) null);
    }

    public void trackAction(Path actionPath, @Nullable Bundle trackParams) {
        Intent trackingServiceIntent = getActionIntent(actionPath, 0);
        if (trackParams != null) {
            trackingServiceIntent.putExtra("extra_params", trackParams);
        }

        context.startService(trackingServiceIntent);
    }

    public void trackAction(String actionPart, @Nullable Bundle trackParams) {
        trackAction(getSimpleActionPath(actionPart), trackParams);
    }

    public void trackAction(String actionPart, Team team) {
        trackAction(getSimpleActionPath(actionPart), team);

    }

    public void trackAction(Path actionPath, Team team) {
        Intent trackingServiceIntent = getActionIntent(actionPath, 0);
        if (team != null) {
            trackingServiceIntent.putExtra("trackTeam", team);
        }

        context.startService(trackingServiceIntent);
    }

    public void trackAction(String format, String arg, Team team) {
        // The format must take one string argument; the result is appended to the current state.
        trackAction(getSimpleActionPath(String.format(format, arg)), team);
    }

    /**
     * The count is formatted into the action text, so the format string must have a matching
     * specifier, for example "%d Items" with 3 gives "3 Items".
     */
    public void trackAction(String format, int count) {
        trackAction(String.format(format, count));
    }

    public void trackAction(String actionPart, INewsModel newsModel, int position) {
        Intent trackingServiceIntent = getActionIntent(getSimpleActionPath(actionPart), 7);
        trackingServiceIntent.putExtra("newsModel", newsModel);
        trackingServiceIntent.putExtra("stackNumber", position);
        trackingServiceIntent.putExtra("content.teamCreated", getCreatedContent(newsModel.getKeywordsAll()));
        trackAction(actionPart, newsModel, position, null);

    }

    public void trackAction(String actionPart, INewsModel newsModel, int position, Team team) {
        trackAction(getSimpleActionPath(actionPart), newsModel, position, team, true, null);
    }

    public void trackAction(Path actionPath, INewsModel newsModel, int position, Team team,
                            @Nullable Bundle trackParams) {
        trackAction(actionPath, newsModel, position, team, true, trackParams);
    }

    public void trackAction(Path actionPath, INewsModel newsModel, int position, Team team, boolean setContext,
                            @Nullable Bundle trackParams) {
        // Nothing is sent for a null news model.
        if (newsModel != null) {
            Intent trackingServiceIntent = getActionIntent(actionPath, 5);

            // When setContext is false, the news model itself is left off, but its keyword-derived
            // content and position are still sent.
            if (setContext) {
                trackingServiceIntent.putExtra("newsModel", newsModel);
            }
            trackingServiceIntent.putExtra("stackNumber", position);
            // The team is put even when null, so the "trackTeam" key is always present on these
            // intents.
            trackingServiceIntent.putExtra("trackTeam", team);
            trackingServiceIntent.putExtra("content.teamCreated", getCreatedContent(newsModel.getKeywordsAll()));
            if (trackParams != null) {
                trackingServiceIntent.putExtra("extra_params", trackParams);
            }

            context.startService(trackingServiceIntent);

        }

    }

    public void trackAction(String actionPart, int position, Game game, Team team) {

        // The position is formatted into the action name and is also sent separately as the stack
        // number.
        Intent trackingServiceIntent = getActionIntent(getSimpleActionPath(String.format(actionPart, position)), 3);
        trackingServiceIntent.putExtra("gameModel", game);
        trackingServiceIntent.putExtra("stackNumber", position);
        trackingServiceIntent.putExtra("trackTeam", team);

        context.startService(trackingServiceIntent);
    }


    public void trackAction(String actionPart, Game game, Team team) {
        trackAction(getSimpleActionPath(actionPart), game, team, null, null);
    }

    public void trackAction(Path actionPath, Game game, Team team) {
        // Empty strings, unlike the nulls passed by the String overload, make the "articleId" and
        // "videoId" extras present but blank.
        trackAction(actionPath, game, team, "", "");
    }

    public void trackAction(Path actionPath, Game game, Team team, String articleId, String videoId) {

        Intent trackingServiceIntent = getActionIntent(actionPath, 4);
        trackingServiceIntent.putExtra("gameModel", game);
        trackingServiceIntent.putExtra("trackTeam", team);

        // A null id means the extra is left out entirely.
        if (articleId != null) {
            trackingServiceIntent.putExtra("articleId", articleId);
        }

        if (videoId != null) {
            trackingServiceIntent.putExtra("videoId", videoId);
        }

        context.startService(trackingServiceIntent);
    }

    public void trackAction(Path actionPath, GamePk gamePk) {
        Intent trackingServiceIntent = getActionIntent(actionPath, new int[]{2});
        trackingServiceIntent.putExtra("gamePk", gamePk);

        context.startService(trackingServiceIntent);
    }

    public void trackAction(String actionPart, PersonId playerId, Team team) {
        trackAction(getSimpleActionPath(actionPart), playerId, team, null);
    }

    public void trackAction(String actionPart, PersonId playerId, Team team, Game game) {
        trackAction(getSimpleActionPath(actionPart), playerId, team, game);
    }

    public void trackAction(Path actionPath, PersonId playerId, Team team, Game game) {
        Intent trackingServiceIntent;
        if (game != null) {
            // As for video, a game adds event group 4 next to the player group 12, but unlike the
            // video overload, the game itself is not put on the intent.
            trackingServiceIntent = getActionIntent(actionPath, new int[]{12, 4});
        } else {
            trackingServiceIntent = getActionIntent(actionPath, 12);
        }
        trackingServiceIntent.putExtra("personId", playerId);
        trackingServiceIntent.putExtra("trackTeam", team);

        context.startService(trackingServiceIntent);
    }

    public void trackAction(Leaders leaders, Team team) {
        String category = leaders.getLeaderCategory();
        String actionString = "%s Leaders Full List Click";
        // Capitalises only the first character of the category, so "goals" becomes "Goals Leaders
        // Full List Click". An empty category would throw here.
        trackAction(String.format(actionString, category.substring(0, 1).toUpperCase() + category.substring(1)), team);
    }

    public void trackAction(String actionPart, VideoAsset videoAsset) {
        trackAction(actionPart, -1, videoAsset);
    }

    public void trackAction(String actionPart, int position, VideoAsset videoAsset) {
        trackAction(actionPart, position, videoAsset, null, null);
    }

    public void trackAction(String actionPart, VideoAsset videoAsset, Game game, Team team) {
        trackAction(actionPart, -1, videoAsset, game, team);
    }

    public void trackAction(Path actionPath, VideoAsset videoAsset, Game game, Team team) {
        trackAction(actionPath, -1, videoAsset, game, team);
    }


    public void trackAction(String actionPart, int position, VideoAsset videoAsset,
                            Game game, Team team) {
        trackAction(getSimpleActionPath(actionPart), position, videoAsset, game, team);
    }

    public void trackAction(Path actionPath, int position, VideoAsset videoAsset,
                            @Nullable Game game, @Nullable Team team) {

        Intent trackingServiceIntent;
        if (game != null) {
            // When a game is present, a second event group is sent alongside the video group, and
            // the game model is attached with it.
            trackingServiceIntent = getActionIntent(actionPath, new int[]{9, 4});
            trackingServiceIntent.putExtra("gameModel", game);
        } else {
            trackingServiceIntent = getActionIntent(actionPath, 9);
        }

        trackingServiceIntent.putExtra("videoAsset", videoAsset);
        trackingServiceIntent.putExtra("content.teamCreated", getCreatedContent(videoAsset.getKeywords()));

        // -1 is the caller's marker for "no position", and no stack number is sent in that case; 0
        // and above are sent.
        if (position > -1) {
            trackingServiceIntent.putExtra("stackNumber", position);
        }

        if (team != null) {
            trackingServiceIntent.putExtra("trackTeam", team);
        }

        context.startService(trackingServiceIntent);
    }

    public void trackAction(Path actionPath, Game game) {
        Intent trackingServiceIntent = getActionIntent(actionPath, 2);
        trackingServiceIntent.putExtra("gameModel", game);
        context.startService(trackingServiceIntent);
    }

    public void trackAction(Path actionPath, ContentItem contentItem, Game game) {
        Intent trackingServiceIntent;
        if (game != null) {
            // With a game, the content group is paired with event group 3 rather than 4.
            trackingServiceIntent = getActionIntent(actionPath, new int[]{8, 3});
            trackingServiceIntent.putExtra("gameModel", game);
        } else {
            trackingServiceIntent = getActionIntent(actionPath, 8);
        }

        // The EPG extra is chosen by matching substrings of the current state path. If the state
        // matches neither the video nor the audio EPG labels, the content item is not sent at all.
        if (currentState != null) {
            if (currentState.contains("Video EPG : NHL") || currentState.contains("Video EPG : Rogers")) {
                trackingServiceIntent.putExtra("videoEPG", contentItem);
            } else if (currentState.contains("Audio EPG : NHL") || currentState.contains("Audio EPG : Rogers")) {
                trackingServiceIntent.putExtra("audioEPG", contentItem);
            }
        }

        context.startService(trackingServiceIntent);
    }


    public void trackActionLiveNow(String actionPart, Game game) {
        Intent trackingServiceIntent = getActionIntent(getSimpleActionPath(actionPart), 15);
        // Only the raw primitive value of the game key is sent here. The GamePk overload sends the
        // GamePk object under the same "gamePk" key.
        trackingServiceIntent.putExtra("gamePk", game.getGamePk().getValue());

        context.startService(trackingServiceIntent);
    }

    public void trackAction(Team team, String pnKey, boolean isTurnedOn) {
        Intent trackingServiceIntent =
                getActionIntent(getSimpleActionPath(isTurnedOn ? "Toggle On"
                                : "Toggle Off"),
                        14);
        trackingServiceIntent.putExtra("trackTeam", team);
        trackingServiceIntent.putExtra("pnKey", pnKey);
        context.startService(trackingServiceIntent);
    }

    public void trackAction(String actionPart, VideoAssetBundle videoAssetBundle) {
        Intent trackingServiceIntent = getActionIntent(getSimpleActionPath(actionPart), 11);
        trackingServiceIntent.putExtra("videoAssetBundle", videoAssetBundle);

        context.startService(trackingServiceIntent);
    }

    public void trackAction(String actionPart, VideoAssetBundle videoAssetBundle, ParameterBuilder.VideoProgress progress) {
        Intent trackingServiceIntent = getActionIntent(getSimpleActionPath(actionPart), 11);
        trackingServiceIntent.putExtra("videoAssetBundle", videoAssetBundle);
        // The progress is sent as its string form, so the receiving service reads a String, not
        // the enum.
        trackingServiceIntent.putExtra("videoProgress", progress.toString());

        trackingServiceIntent.putExtra("content.teamCreated", getCreatedContent(videoAssetBundle
                .getVideoAssetToPlay().getKeywords()));

        PrerollHelper helper = videoAssetBundle.getVideoAssetToPlay().getPrerollHelper();
        if (helper != null && helper.getPrerollSource() == PrerollSource.WCH) {
            addTrackingParam(trackingServiceIntent, "content.specialEvent", "wch");
        }

        if (helper != null && helper.getPrerollSource() == PrerollSource.TEAMVIEW && helper.getTeam() != null) {
            // A team is attached only for team-view prerolls. It is wrapped in a new Team built
            // from the helper's value, while trackState puts the helper's team value directly.
            trackingServiceIntent.putExtra("trackTeam", new Team(helper.getTeam()));
        }

        context.startService(trackingServiceIntent);
    }


    public void trackAction(String actionPart, String contentId, ContentIdType contentIdType) {
        trackAction(getSimpleActionPath(actionPart), contentId, contentIdType);
    }

    public void trackAction(Path actionPath, String contentId, ContentIdType contentIdType) {

        Intent trackingServiceIntent = getActionIntent(actionPath, 6);

        // Only the two listed types set an id extra; any other value falls through and no id is
        // sent.
        switch (contentIdType) {
            case Article:
                trackingServiceIntent.putExtra("articleId", contentId);
                break;
            case Video:
                trackingServiceIntent.putExtra("videoId", contentId);
                break;
        }

        context.startService(trackingServiceIntent);
    }

    public void trackAction(Path actionPath, AudioAsset audioAsset) {
        Intent trackingServiceIntent = getActionIntent(actionPath, 11);
        trackingServiceIntent.putExtra("audioEPG", audioAsset);

        context.startService(trackingServiceIntent);
    }

    private Intent getActionIntent(Path actionPath, int eventGroup) {
        return getActionIntent(actionPath, new int[]{eventGroup});
    }

    /**
     * Every action intent carries the built action path and one or more event group ids, which the
     * service reads to decide what to track.
     */
    private Intent getActionIntent(Path actionPath, int[] eventGroup) {
        Intent trackingServiceIntent = new Intent(context, AdobeTrackerIntentService.class);
        trackingServiceIntent.putExtra("action", actionPath.build());
        trackingServiceIntent.putExtra("eventGroup", eventGroup);
        return trackingServiceIntent;
    }

    private Path getSimpleActionPath(String actionPart) {
        // Action paths are built on top of the current state, so the action name depends on which
        // trackState call came last. With no state yet set, the path starts from a null state.
        return new Path(currentState).addPath(actionPart);
    }

    /**
     * A null list, or a list with no matching keyword, gives null, and that null is then put under
     * "content.teamCreated" unchanged.
     */
    private String getCreatedContent(List<Keyword> contentList) {
        if (contentList != null) {
            Iterator<Keyword> iterator = contentList.iterator();
            while (iterator.hasNext()) {
                Keyword keyword = iterator.next();
                String value = keyword.getValue();
                // Returns the first keyword whose value contains "CreatedContent" and does not
                // start with "team"; for example, "teamCreatedContent" is skipped, while
                // "NHLCreatedContent" would be returned.
                if (!value.startsWith("team") && value.contains("CreatedContent")) {

                    return keyword.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Reuses the intent's existing "extra_params" bundle if there is one, so any values already in
     * it are kept. Otherwise it attaches a new bundle first and fills it after attaching.
     */
    private void addTrackingParam(Intent trackingServiceIntent, String initialKey, String initialValue) {
        Bundle trackingParams;
        // The bundle is fetched from the intent, so values added to it here are sent with that
        // intent.
        if (trackingServiceIntent.hasExtra("extra_params")) {
            trackingParams = trackingServiceIntent.getBundleExtra("extra_params");
        } else {
            trackingParams = new Bundle();
            // The bundle is attached before it is filled. This relies on the same object being
            // stored in the intent, so it must be filled before the intent is sent.
            trackingServiceIntent.putExtra("extra_params", trackingParams);
        }

        trackingParams.putString(initialKey,
                initialValue);
    }

    public enum ContentIdType {
        Article, Video
    }
}
