/*
 * Draws the broadcaster strip for a game: up to six broadcasts are split into networks with a logo
 * and regional networks shown by name. BroadcasterRow does the split and feeds the logo networks
 * to NetworkLogoRow and the regional ones to BroadcasterNames. NetworkLogo maps each network to a
 * drawable, and falls back to the shared TextLabel when it has none.
 */
package app.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import app.domain.TVBroadcast
import app.gamestate2.Broadcast
import app.gamestate2.Broadcast.*
import app.gamestate2.BroadcastNetwork
import app.gamestate2.RegionalNetworkType
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R
import schedule2.mapRange

/**
 * Renders one line of right-aligned text in the secondary text colour, cut off with an ellipsis
 * when it overflows.
 */
@Composable
private fun TextLabel(text: String) =
    LocalAppColors.current.let {
        Text(text = text, color = it.textSecondary, style = LocalAppTypography.current.bodyLarge(FontWeight.Bold).let {
            val fontSize = it.fontSize
            if (fontSize.isSpecified) {
                // Counteract system font scaling above 1x
                val densityScale = LocalDensity.current.fontScale
                // At or below a font scale of 1x the scale stays 1, so the style's own size is
                // used unchanged.
                val scale = when {
                    densityScale <= 1f -> 1f
                    else -> mapRange(densityScale, 1f, 1.3f, 1f, 1f)
                }
                it.copy(fontSize = (fontSize.value / scale).sp)
            } else it
        }, textAlign = TextAlign.End, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }

@Composable
fun BroadcasterRow(
    broadcasters: List<TVBroadcast>,
    modifier: Modifier = Modifier,
) = Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    // An empty list leaves the Row empty and skips all the work below.
    if (broadcasters.isEmpty()) return@Row
    // Only the first six broadcasts count. Their networks are later split by type, so a network
    // that is neither kind is dropped.
    val allNetworks = broadcasters.take(6).map { it.network }

    // The logo row is added only when at least one network is a Broadcast.
    if (allNetworks.any { it is Broadcast }) NetworkLogoRow(Modifier.padding(2.dp), allNetworks.filterIsInstance<Broadcast>())

    // This label is always added, even when no network is regional. With regional networks A, B
    // and C it reads "A, B", because BroadcasterNames keeps only the first two.
    BroadcasterNames(allNetworks.filterIsInstance<RegionalNetworkType>())
}

@Composable
fun NetworkLogo(networkType: Broadcast, modifier: Modifier = Modifier) = Box(modifier) {
    // The when has no else branch, so as an expression it must name every Broadcast case. Several
    // cases share one drawable: both NHLN cases, HNIC with CBC, and the SN variants.
    val resource = when (networkType) {
        NHLN, NHLN_JIP              -> R.drawable.ic_logo_nhln2
        ABC                         -> R.drawable.ic_logo_abc
        ESPN                        -> R.drawable.ic_logo_espn
        ESPN_PLUS                   -> R.drawable.ic_logo_espnplus
        ESPN2                       -> R.drawable.ic_logo_espn2
        HULU                        -> R.drawable.ic_logo_hulu
        TBS                         -> R.drawable.ic_logo_tbs
        TNT                         -> R.drawable.ic_logo_tnt
        HNIC, CBC                   -> R.drawable.ic_logo_cbc
        TRUTV                       -> R.drawable.ic_logo_trutv
        CITY                        -> R.drawable.ic_logo_citytv
        SN                          -> R.drawable.ic_logo_sn
        SN1                         -> R.drawable.ic_logo_sn1
        SN360                       -> R.drawable.ic_logo_sn360
        SNW, SNP, SNO, SNE          -> R.drawable.ic_logo_sn
        TVAS                        -> R.drawable.ic_logo_tva
        TVAS_TWO                    -> R.drawable.ic_logo_tva2
        TVAS_D                      -> R.drawable.ic_logo_tvad
        MAX                         -> R.drawable.ic_logo_max
        FX                          -> null
        SNF                         -> null
    }

    // FX and SNF have no drawable, so their type string is shown as text. The same string is the
    // image's content description otherwise.
    if (resource == null) TextLabel(networkType.type)
    else Image(painterResource(resource), networkType.type, modifier, Alignment.Center, ContentScale.Fit)
}

@Composable
fun NetworkLogoRow(modifier: Modifier = Modifier, networks: List<Broadcast>) = Row(modifier = modifier) {
    // The Row's modifier is passed again to each logo, and NetworkLogo applies it to both its Box
    // and its Image, so the 2.dp padding from BroadcasterRow appears at each level.
    networks.forEach { networkType -> NetworkLogo(networkType, modifier) }
}

@Composable
fun BroadcasterNames(broadcasters: List<BroadcastNetwork>) = TextLabel(broadcasters.take(2).joinToString(", ") { it.type })
