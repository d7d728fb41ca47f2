package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAssetBundle;

import java.util.List;

/**
 * The player's feed picker: a menu at the controls' feed button listing the game's playable
 * feeds by name, the one playing checked. Picking one tells the listener.
 */
public class VideoFeedSelector {

    public interface Listener {
        void onContentItemSelected(ContentItem selectedItem);
    }

    private Listener listener;
    private final PopupMenu popupMenu;

    public VideoFeedSelector(Listener listener, Activity activity, List<ContentItem> contentItems, View anchor,
                             VideoAssetBundle videoAssetBundle, StringProvider stringProvider) {
        this.listener = listener;
        popupMenu = new PopupMenu(activity, anchor);
        MediaData mediaData = videoAssetBundle.getMediaData();
        ContentItem playing = mediaData == null ? null : mediaData.getContentToPlay();
        Menu menu = popupMenu.getMenu();
        for (int i = 0; i < contentItems.size(); i++) {
            ContentItem item = contentItems.get(i);
            menu.add(Menu.NONE, i, i, item.getFeedName()).setCheckable(true).setChecked(item == playing);
        }
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            if (this.listener != null) {
                this.listener.onContentItemSelected(contentItems.get(menuItem.getItemId()));
            }
            return true;
        });
    }

    public void show() {
        popupMenu.show();
    }

    public void dismiss() {
        popupMenu.dismiss();
    }

    /** Closes the menu and lets go of the listener (the screen is going away). */
    public void release() {
        popupMenu.dismiss();
        listener = null;
    }
}
