/*
 * Full-screen Chromecast controller. launch packs media info, start position and skip count into
 * the intent. onCreate injects dependencies, builds a lifecycle-bound connection state machine and
 * a UI binding, then asks the state machine to play the intent's media. onSaveInstanceState
 * records that the media was already requested, so a recreated activity does not load it again.
 * Between onStart and onStop the activity subscribes to the machine's states and delivers them to
 * the observer on the main thread; closeCast finishes the screen.
 */
package com.obdezo.gc1112.free.chromecast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.chromecast.R;
import com.calvetra.chromecast.activities.MediaInfoProvider;
import com.calvetra.chromecast.example.ChromecastView;
import com.calvetra.chromecast.example.ExpandedChromecastConnectionStateObserver;
import com.calvetra.chromecast.views.ChromecastConnectionStateMachine;
import com.google.android.gms.cast.MediaInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.PlayerPreferences;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;
import io.reactivex.Observable;
import kotlin.Pair;
import com.google.android.gms.cast.MediaLoadOptions;

public class ChromecastExpandedControllerActivity extends AppCompatActivity implements ChromecastView {

    @Inject
    ChromecastBridge bridge;
    @Inject
    PlayerPreferences playerPreferences;

    private ChromecastExpandedUIBinding uiBinding;

    private ChromecastConnectionStateMachine stateMachine;
    private ExpandedChromecastConnectionStateObserver stateObserver;
    private Disposable statesSubscription;

    /**
     * Reads the media from the launching intent. hasMedia is false when there is no MEDIA_INFO
     * extra, and a missing play position defaults to 0.
     */
    private final MediaInfoProvider mediaInfoProvider = new MediaInfoProvider() {
        @Override
        public boolean hasMedia() {
            return getIntent().hasExtra(KEY_MEDIA_INFO);
        }

        @Override
        public Observable<Pair<MediaInfo, MediaLoadOptions>> mediaOnce() {
            // we always get the media to play immediately
            return Observable.just(new Pair<>(getIntent().getParcelableExtra(KEY_MEDIA_INFO),
                    new MediaLoadOptions.Builder().setPlayPosition(getIntent().getLongExtra(KEY_PLAY_POSITION, 0L)).build()));
        }
    };

    private static final String KEY_MEDIA_INFO = "MEDIA_INFO";
    private static final String KEY_PLAY_POSITION = "PLAY_POSITION";
    private static final String KEY_SHOULD_LOAD_MEDIA = "SHOULD_LOAD_MEDIA_KEY";
    private static final String KEY_SKIP_COUNT = "SKIP_COUNT";

    public static void launch(Context context, MediaInfo mediaInfo, long playPosition, int skipCount) {
        Intent intent = new Intent(context, ChromecastExpandedControllerActivity.class);
        intent.putExtra(KEY_MEDIA_INFO, mediaInfo);
        intent.putExtra(KEY_PLAY_POSITION, playPosition);
        intent.putExtra(KEY_SKIP_COUNT, skipCount);

        context.startActivity(intent);
    }

    @Override
    public void showCast() {
        // no-op
    }

    @Override
    public void closeCast() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the state machine and UI binding are built, because both receive the
        // injected bridge and preferences.
        AndroidInjection.inject(this);

        setContentView(2131558431);

        // The null check lets layouts without the background gradient work; when present, the
        // gradient is hidden.
        View mBackground = findViewById(R.id.backgroundGradient);

        if (null != mBackground) {
            mBackground.setVisibility(View.GONE);
        }

        stateObserver = new ExpandedChromecastConnectionStateObserver(this);
        stateMachine = new ChromecastConnectionStateMachine(getLifecycle(), bridge);
        // A launch without a skip count extra passes 0.
        uiBinding = new ChromecastExpandedUIBinding(this, this, bridge, playerPreferences, getIntent().getIntExtra(KEY_SKIP_COUNT, 0));

        // True on a fresh start; after recreation the saved flag is false. Example: rotation saves
        // false, so play is not called a second time.
        boolean shouldLoadMedia = savedInstanceState == null || savedInstanceState.getBoolean(KEY_SHOULD_LOAD_MEDIA, true);

        if(mediaInfoProvider.hasMedia() && shouldLoadMedia) {
            stateMachine.play(mediaInfoProvider.mediaOnce());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A recreated activity must not load the media again.
        outState.putBoolean(KEY_SHOULD_LOAD_MEDIA, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // States are produced on the io scheduler and handled on the main thread, and errors go to
        // Logger.e. A new subscription is made on each start.
        statesSubscription = stateMachine.getStates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stateObserver::onState, Logger::e);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing stops state delivery to the observer while the screen is stopped.
        if(null != statesSubscription)
            statesSubscription.dispose();
    }
}
