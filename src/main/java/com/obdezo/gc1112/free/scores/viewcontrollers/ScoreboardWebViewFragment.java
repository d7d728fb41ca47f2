package com.obdezo.gc1112.free.scores.viewcontrollers;

import android.os.Bundle;

import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

/**
 * A scores day shown as a web page: the scoreboard config gives a page for that date instead of
 * the day's list.
 */
public class ScoreboardWebViewFragment extends WebViewFragment {

    public static ScoreboardWebViewFragment newInstance(String url) {
        ScoreboardWebViewFragment fragment = new ScoreboardWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }
}
