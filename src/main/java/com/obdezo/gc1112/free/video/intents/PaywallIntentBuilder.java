package com.obdezo.gc1112.free.video.intents;

import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * Builds the intents that open the media loading screen: what to play (a game's media or a video,
 * with its playlists), where the paywall was reached from, and the day or error it comes with.
 * The loading screen then plays it, or leads to the paywall or an error as the media's checks say.
 */
public class PaywallIntentBuilder {

    private final Context context;

    @Inject
    public PaywallIntentBuilder(Context context) {
        this.context = context;
    }

    public Builder forSource(String paywallSource) {
        return new Builder(paywallSource);
    }

    /** One loading-screen intent. */
    public class Builder {

        private final Intent intent = new Intent(context, MediaLoadingActivity.class);

        Builder(String paywallSource) {
            intent.putExtra("paywallLaunchSource", paywallSource);
        }

        public Builder withMedia(MediaData mediaData) {
            intent.putExtra("mediaData", mediaData);
            return this;
        }

        public Builder setVideoAsset(VideoAsset videoAsset) {
            intent.putExtra("videoAsset", videoAsset);
            return this;
        }

        public Builder withTopics(List<PlaylistTopic> topics) {
            if (topics != null) {
                intent.putParcelableArrayListExtra("extra_playlist_topic_list", new ArrayList<>(topics));
            }
            return this;
        }

        public Builder withTopicSet(VodPlayerActivity.VideoTopicSet topicSet) {
            intent.putExtra("extra_video_topic_set", topicSet);
            return this;
        }

        public Builder setTopicId(String topicId) {
            intent.putExtra("extra_selected_topic_id", topicId);
            return this;
        }

        public Builder withErrorBundle(MediaLoadingErrorBundle errorBundle) {
            intent.putExtra("mediaErrorBundle", errorBundle);
            return this;
        }

        public Builder withDate(LocalDate date) {
            intent.putExtra("scoreboardDate", date);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
