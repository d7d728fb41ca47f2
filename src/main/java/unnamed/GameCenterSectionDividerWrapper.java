package unnamed;

/**
 * The line the game centre puts between two of its sections; it shows nothing of the game.
 */
public class GameCenterSectionDividerWrapper extends BindableItem<BaseBinding> {

    public GameCenterSectionDividerWrapper() {
        super(Layouts.gameCenterSectionDivider);
    }

    @Override
    public void bind(BaseBinding binding) {
    }

    /** Any two dividers are alike, so a list update keeps them in place. */
    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        return other instanceof GameCenterSectionDividerWrapper;
    }
}
