package app.gamestate2;

public interface Network2 {
    /**
     * Exposes only a type string.
     */
    String getType();
}
