/*
 * Hosts the video player screen. start packs the asset bundle, and the playlist when present, into
 * intent extras. onAttachFragment keeps the attached VideoPlayerFragment so that each key callback
 * offers the event to it first, and uses the default activity handling when it returns false or no
 * fragment is held. The reference is dropped in onDestroy.
 */
package com.obdezo.tv.player.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.player.viewcontrollers.fragments.VideoPlayerFragment;

public class PlayerActivity extends BaseActivity {

    private VideoPlayerFragment fragment;

    public static void start(Context context, VideoAssetBundle videoBundle, PlaylistTopic playList) {
        Intent playerIntent = new Intent(context, PlayerActivity.class);
        playerIntent.putExtra("extra_videoAssetBundle", videoBundle);
        // With no playlist the extra is left out, so the player sees it as absent instead of null.
        if (playList != null) {
            playerIntent.putExtra("extra_playListTopic", playList);
        }
        context.startActivity(playerIntent);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_player);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only a VideoPlayerFragment is kept, and a later one replaces an earlier one.
        if( fragment instanceof VideoPlayerFragment) {
            this.fragment = (VideoPlayerFragment) fragment;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        fragment = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The || short-circuits: the activity's default handling runs only when the fragment does
        // not consume the key. The three handlers below follow the same rule.
        return (fragment != null && fragment.handleKeyEvent(event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return (fragment != null && fragment.handleKeyEvent(event)) || super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return (fragment != null && fragment.handleKeyEvent(event)) || super.onKeyShortcut(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return (fragment != null && fragment.handleKeyEvent(event)) || super.onKeyUp(keyCode, event);
    }
}
