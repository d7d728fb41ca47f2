package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;

/**
 * What a media loader tells the presenter it loads for: the title of the media, its verified
 * stream, or the media framework's error.
 */
public interface PresenterListener {

    void onMediaTitle(String mediaTitle);

    void onMediaVerified(UserVerifiedMediaResponse response);

    void onMediaError(CalvetraException calvetraException);
}
