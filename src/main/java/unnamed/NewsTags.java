package unnamed;

import com.obdezo.core.model.Keyword;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.news.NewsItemModel;

/**
 * The tag a news item shows above its title: the display name of its primary keyword, or null
 * when it has none.
 */
public final class NewsTags {

    private NewsTags() {
    }

    public static String getPrimaryTag(INewsModel newsModel) {
        if (!(newsModel instanceof NewsItemModel)) {
            return null;
        }
        Keyword keyword = ((NewsItemModel) newsModel).getPrimaryKeyword();
        return keyword == null ? null : keyword.getDisplayName();
    }
}
