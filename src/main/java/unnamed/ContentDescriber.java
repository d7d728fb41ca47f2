package unnamed;

import com.obdezo.core.model.games.Game;

import javax.inject.Inject;

/**
 * What a playoff series game's row says to accessibility services: its number in the series, then
 * the game as any game row describes it.
 */
public class ContentDescriber {

    private final DescriptionProvider descriptionProvider;

    @Inject
    public ContentDescriber(DescriptionProvider descriptionProvider) {
        this.descriptionProvider = descriptionProvider;
    }

    public String describe(Game game, int gameNumber) {
        return "Game " + gameNumber + ", " + descriptionProvider.getContentDescription(game);
    }
}
