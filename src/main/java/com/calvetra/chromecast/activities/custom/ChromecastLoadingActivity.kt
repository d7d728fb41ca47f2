package com.calvetra.chromecast.activities.custom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvetra.chromecast.ChromecastBridge
import com.calvetra.chromecast.R
import com.calvetra.chromecast.dagger.ChromecastInjector
import com.google.android.gms.cast.MediaInfo
import javax.inject.Inject

/**
 * Activity for loading a media item onto a Chromecast.
 *
 * It will respond to current connection state and loading state,
 * and will finish() itself if we time out or encounter an error.
 */
open class ChromecastLoadingActivity : AppCompatActivity() {

    @Inject
    lateinit var chromecastBridge: ChromecastBridge

    lateinit var chromecastLoadingPresenter: ChromecastLoadingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as ChromecastInjector).chromecastComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chromecast_loading)

        // Extras are only filled in by getLaunchIntent; launching this activity any other way
        // leaves extras null and fails here.
        val mediaInfo = intent.extras.getParcelable<MediaInfo>(MEDIA_INFO_KEY) as MediaInfo
        val playerPosition = intent.extras.getLong(PLAYER_POSITION_KEY)

        // The timeout is read from resources, so it can be tuned per build or device configuration
        // without changing code.
        val chromecastLoadingTimeoutSeconds =
            resources.getInteger(R.integer.chromecastLoadingTimeoutSeconds)

        chromecastLoadingPresenter =
            ChromecastLoadingPresenter(
                this,
                chromecastBridge,
                mediaInfo,
                playerPosition,
                chromecastLoadingTimeoutSeconds
            )
    }

    override fun onResume() {
        super.onResume()
        // Observation starts on every resume and stops on every pause, so loading only happens
        // while this screen is in the foreground.
        chromecastLoadingPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        chromecastLoadingPresenter.onPause()
    }

    companion object {
        const val MEDIA_INFO_KEY = "media_info_key"
        const val PLAYER_POSITION_KEY = "player_position_key"

        /**
         * Creates the intent to launch this activity to cast a specific media item.
         *
         * The ChromecastLoadingActivity will call [ChromecastBridge.load] to load the media item,
         * then call [ChromecastBridge.startExpandedControllerActivity] to open the ExpandedControllerActivity.
         *
         * @param context your Context
         * @param mediaInfo    the MediaInfo to load
         * @param playerPosition the position to resume playing from
         */
        @JvmStatic
        fun getLaunchIntent(
            context: Context,
            mediaInfo: MediaInfo,
            playerPosition: Int
        ) = Intent(context, ChromecastLoadingActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtras(createCastingBundle(mediaInfo, playerPosition))

        @JvmStatic
        private fun createCastingBundle(mediaInfo: MediaInfo, playerPosition: Int): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(MEDIA_INFO_KEY, mediaInfo)
            // The position is stored as a Long even though the launch API takes an Int, which is
            // why onCreate reads it back with getLong.
            bundle.putLong(PLAYER_POSITION_KEY, playerPosition.toLong())
            return bundle
        }
    }
}
