package unnamed;

/**
 * The playoffs rounds overview: a pager with one page per round.
 */
public interface RoundOverviewView {
    void onPageChanged(int newPosition);

    void scrollToRound(int round);
}
