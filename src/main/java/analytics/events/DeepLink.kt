/*
 * Holds a deep link URL together with its optional campaign attribution fields, and gives it value
 * semantics. Two instances are equal when all seven fields match, the hash combines those same
 * fields, and the text form lists every one of them. Only url is required; the other six may be
 * null.
 */
package analytics.events

class DeepLink(
    val url: String,
    val source: String?,
    val medium: String?,
    val campaign: String?,
    val term: String?,
    val content: String?,
    val referrer: String?
) {
    /**
     * Compares the fields in declaration order and returns at the first mismatch. A null field
     * equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLink) return false
        if (url != other.url) return false
        if (source != other.source) return false
        if (medium != other.medium) return false
        if (campaign != other.campaign) return false
        if (term != other.term) return false
        if (content != other.content) return false
        if (referrer != other.referrer) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiply by 31, so a link whose only non-null
        // field is url hashes to url.hashCode() times 31 to the sixth power, wrapping in Int
        // arithmetic.
        var result = url.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (medium?.hashCode() ?: 0)
        result = 31 * result + (campaign?.hashCode() ?: 0)
        result = 31 * result + (term?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (referrer?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "DeepLink(url=$url, " +
            "source=$source, " +
            "medium=$medium, " +
            "campaign=$campaign, " +
            "term=$term, " +
            "content=$content, " +
            "referrer=$referrer)"
}
