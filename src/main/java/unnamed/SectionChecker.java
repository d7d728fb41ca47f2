package unnamed;

/**
 * Tells whether a game centre section (by name) was already seen, so its stats show at once rather
 * than animate again.
 */
public interface SectionChecker {

    boolean isSectionSeen(String section);
}
