package unnamed;

/**
 * The player screen's controller of its overlays, handed to the controls with the player.
 */
public interface UiController {
}
