package unnamed;

/**
 * A settings pane that shows the join-live-games choice; the settings list tells it when the
 * choice changed.
 */
public interface JoinLiveGamesChangeListener {
    void onJoinLiveGamesChanged();
}
