package terms

/**
 * A terms page and the headers to open it with.
 */
class TermsLink(val url: String?, val headers: Map<String, String>? = null)
