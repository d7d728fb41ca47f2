package app.domain

data class OddsPartner(
    val country: String,
    val name: String,
    val id: Long,
    val imageUrl: String
) {
    // Hashing and printing take the id first, ahead of the constructor order
    override fun hashCode(): Int {
        // Equal objects still hash equally because all four constructor fields feed the hash.
        var result = id.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    /**
     * The id is printed first, matching the order hashCode uses.
     */
    override fun toString(): String =
        "OddsPartner(id=$id, country=$country, name=$name, imageUrl=$imageUrl)"
}
