package phone.media

import android.content.Intent
import android.os.Bundle
import com.obdezo.core.model.media.PrerollHelper
import com.obdezo.core.model.video.VideoAsset
import com.obdezo.core.model.video.VideoAssetBundle
import com.obdezo.gc1112.free.media.video.viewcontrollers.PrerollActivity
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneTest

/**
 * The video's preroll screen (PrerollActivity) made again from the state it saved after asking for its
 * preroll, as on a process restore: no ad request of its own is left to finish it, so it goes on to the video.
 */
class PrerollTest : PhoneTest() {

    @Test
    fun aRestoredPrerollScreenGoesOnToTheVideo() {
        phone.returning().startSetup()
        val clip = VideoAsset("http://standin.invalid/clip.mp4", "Highlights").apply { contentId = "12345"; prerollHelper = PrerollHelper() }
        val intent = Intent(phone.app, PrerollActivity::class.java).putExtra(VideoPlayerActivity.INTENT_KEY_VIDEO_BUNDLE, VideoAssetBundle(clip))
        val preroll = Robolectric.buildActivity(PrerollActivity::class.java, intent).create(Bundle().apply { putBoolean("adRequested", true) }).get()
        assertEquals(VideoPlayerActivity::class.java.name, shadowOf(preroll).nextStartedActivity?.component?.className)
    }
}
