package unnamed;

/**
 * The video player's end card: the next video's preview image and its watch-next countdown.
 */
public interface EndCardView {

    void setPreviewImage(String imageUrl);

    void showWatchNext(String title, int seconds);
}
