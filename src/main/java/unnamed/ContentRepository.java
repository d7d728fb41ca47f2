package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.navigation.moremenu.MoreMenuItemsListModel;
import com.obdezo.gc1112.free.core.content.IContentApi;

import javax.inject.Inject;

/**
 * The content API's answers for the user as they stand: the More menu of the user's location.
 */
public class ContentRepository {

    private final IContentApi contentApi;
    private final User user;

    @Inject
    public ContentRepository(IContentApi contentApi, User user) {
        this.contentApi = contentApi;
        this.user = user;
    }

    /** Fetched on the calling thread. */
    public MoreMenuItemsListModel getMoreMenuItems() throws Exception {
        return contentApi.getMoreMenuItems(user.getUserLocationType());
    }
}
