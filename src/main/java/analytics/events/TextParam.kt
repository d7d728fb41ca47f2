/*
 * Holds typed text key-value pairs. The three generic subclasses accept any key, while the rest
 * fix the key and convert numeric ids with toString(). No equals is defined, so instances compare
 * by identity.
 */
package analytics.events

public sealed class TextParam(public val key: String, public val value: String) {
    public class NamedTextParam(
        key: String, value: String
    ) : TextParam(key, value)

    public class PairedTextParam(
        key: String, value: String
    ) : TextParam(key, value)

    public class TaggedTextParam(
        key: String, value: String
    ) : TextParam(key, value)

    public class ContentIdParam(contentId: String) : TextParam(
        key = "content_id",
        value = contentId
    )

    public class ContentTypeParam(type: String) : TextParam(
        key = "content_type",
        value = type
    )

    /**
     * A game id of 42 is stored under paramGameId as "42".
     */
    public class GameIdParam(gameId: Long) : TextParam(
        key = "paramGameId",
        value = gameId.toString()
    )

    public class TeamIdParam(teamId: Int) : TextParam(
        key = "team_id",
        value = teamId.toString()
    )

    public class TriCodeParam(triCode: String) : TextParam(
        key = "tri_code",
        value = triCode
    )
}
