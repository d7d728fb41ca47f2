package unnamed;

/**
 * An item of a game's carousel on the scoreboard: its view type (1 leader, 2 scoring play,
 * 3 highlight, 4 recap, 5 preview article) and the model it shows.
 */
public class GameCarouselItem {

    private final int viewType;
    private final Object data;

    public GameCarouselItem(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }

    public int getViewType() {
        return viewType;
    }

    public Object getData() {
        return data;
    }
}
