package unnamed;

import androidx.leanback.widget.RowHeaderPresenter;

/**
 * The heading of each topic's row of video cards on the TV's Videos page (VideosFragment): the
 * topic's title, as the row's HeaderItem names it.
 */
public class VideoCardPresenter extends RowHeaderPresenter {
}
