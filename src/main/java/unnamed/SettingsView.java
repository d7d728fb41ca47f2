package unnamed;

/**
 * The view side of a settings screen (the phone's settings list, the player's settings dialog and
 * the TV's settings list implement it); each screen's presenter drives it through the screen's own
 * methods.
 */
public interface SettingsView {
}
