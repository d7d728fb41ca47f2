package unnamed;

import com.obdezo.core.model.whatsNew.WhatsNewConfig;

/**
 * The What's New screen as its presenter drives it.
 */
public interface WhatsNewViewContract {
    void onConfigLoaded(WhatsNewConfig config);

    void close();
}
