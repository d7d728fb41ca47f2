package unnamed;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;

/**
 * The live-now banner pop-up as its presenter drives it: the call-to-action label, the preview
 * video's visibility and the paywall for what was tapped.
 */
public interface AppBannerView {

    void setCallToActionText(String stringText);

    void setVideoVisible(boolean show);

    void openPaywall(MediaData mediaData);

    void openGamePaywall(Game eventContentGame);

    void openVideoPaywall(VideoAsset videoAsset);
}
