/*
 * Binds the fragment's player root and controller view from the inflated layout, failing when a
 * required view is missing, and clears both fields on unbind.
 */
package com.obdezo.gc1112.free.media.video.viewcontrollers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.media.video.views.VideoControllerView;

import butterknife.internal.Utils;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
    private VideoPlayerFragment fragment;

    public VideoPlayerFragment_ViewBinding(VideoPlayerFragment target, View source) {
        this.fragment = target;

        target.videoPlayerRoot = Utils.findRequiredView(source, R.id.player_root, "field 'videoPlayerRoot'");
        target.videoControllerView = Utils.findRequiredViewAsType(source, R.id.controller_view, "field 'videoControllerView'", VideoControllerView.class);
    }

    @Override
    public void unbind() {
        VideoPlayerFragment target = this.fragment;
        // A second unbind throws because the target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping the reference first makes any later unbind fail fast.
        this.fragment = null;

        target.videoPlayerRoot = null;
        target.videoControllerView = null;
    }
}
