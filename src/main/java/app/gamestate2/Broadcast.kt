package app.gamestate2

/**
 * The national networks the app knows by name; a national broadcast on any other network is
 * dropped, a regional one is a [RegionalNetworkType].
 */
enum class Broadcast(private val networkType: String) : BroadcastNetwork {
    NHLN("NHLN"),
    NHLN_JIP("NHLN-JIP"),
    ABC("ABC"),
    ESPN("ESPN"),
    ESPN_PLUS("ESPN+"),
    ESPN2("ESPN2"),
    HULU("HULU"),
    TBS("TBS"),
    TNT("TNT"),
    HNIC("HNIC"),
    CBC("CBC"),
    TRUTV("truTV"),
    CITY("CITY"),
    SN("SN"),
    SN1("SN1"),
    SN360("SN360"),
    SNW("SNW"),
    SNP("SNP"),
    SNO("SNO"),
    SNE("SNE"),
    TVAS("TVAS"),
    TVAS_TWO("TVAS2"),
    TVAS_D("TVAS-D"),
    MAX("MAX"),
    FX("FX"),
    SNF("SNF");

    override fun getType(): String = networkType
}
