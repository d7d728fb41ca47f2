package unnamed;

import com.obdezo.core.model.news.INewsModel;

/**
 * Told when a story of a news list is tapped, with its position in the list.
 */
public interface NewsClickListener {

    void onNewsClicked(INewsModel newsModel, int position);
}
