package unnamed;

/**
 * An item of a game's carousel on the scoreboard: its view type (1 leader, 2 scoring play,
 * 3 highlight, 4 recap, 5 preview article) and the model it shows.
 */
public class ContentItem2 {

    private final int viewType;
    private final Object data;

    public ContentItem2(int viewType, Object data) {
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
