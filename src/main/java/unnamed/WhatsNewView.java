package unnamed;

import com.obdezo.core.model.whatsNew.WhatsNewPage;

/**
 * The TV's What's New screen (WhatsNewActivity) as its presenter drives it.
 */
public interface WhatsNewView {
    void showLoading();

    void showContent();

    void showPage(WhatsNewPage page);

    void close();
}
