/*
 * Draws one leaderboard row for a stats leader: an optional rank badge, a headshot or team logo,
 * the name and position lines, and the formatted stat with its label. One Coil request built from
 * the item's headshot URL feeds both headshot branches. The stat string is computed once per
 * category and item and reused for the large stat text and for the row's spoken description. The
 * row replaces all of its children's semantics with that single description. Tapping the headshot
 * navigates through the given navigation controller to the player's info route.
 */
package app.playercard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import com.obdezo.gc1112.free.R
import components.Headshot
import app.loading.teamLogo
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.navigation3.PlayerRoute
import app.navigation3.PlayerRoute.PlayerInfo
import app.schedule3.GameRecord
import app.schedule3.StatsLeader
import app.ixvenix.localizedFullName
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.getColors as appColors
import app.theme.getTypography as appTypography
import unnamed.formatStat

/**
 * The item may be null, and the row still renders the parts that do not depend on it, such as the
 * stat column. statLabelContentDescription defaults to statLabel, so the spoken stat ends with the
 * visible label unless a caller passes something else. teamColor only colors the upper label shown
 * when showClubsStatLabel is set.
 */
@Composable
fun renderPlayerCard(
    category: GameRecord,
    item: StatsLeader?,
    showPosition: Boolean = false,
    showClubsStatLabel: Boolean = false,
    showTeamLogo: Boolean = true,
    statLabel: String = "",
    statLabelContentDescription: String? = statLabel,
    teamColor: Color = LocalAppColors.current.textPrimary,
    navController: NavHostController = LocalNavHostController.current,
) {
    val ctx = LocalContext.current
    // allowHardware(false) asks Coil for software bitmaps, and the placeholder drawable is shown
    // while the headshot loads.
    val request = ImageRequest.Builder(ctx)
        .data(item?.headShotUrl)
        .placeholder(R.drawable.headshot_placeholder)
        .allowHardware(false)
        .build()
    val headshotPainter = rememberAsyncImagePainter(request)
    // Used both as the visible name line and as the headshot's content description.
    val playerName = "${item?.firstName} ${item?.lastName}"
    // Keyed on category and item, so the stat is formatted again whenever either of them changes.
    // It is empty when the category has no
    // label.
    val stat = remember(category, item) { category.label?.let { it.formatStat(item) }.orEmpty() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                // clearAndSetSemantics drops every descendant description, including the headshot
                // and position ones below, so screen readers hear only this string. The team name
                // falls back to the tri-code when the team or its full name is null. For example,
                // rank 3, names A and B, team T, stat 25 and label goals give "3:AB,T,25goals". A
                // null item gives an empty description.
                contentDescription = item?.let {
                    val teamName = it.team?.localizedFullName ?: it.teamTriCode
                    "${it.rankingNumber.rank}:${it.firstName}${it.lastName},$teamName,$stat$statLabelContentDescription"
                } ?: ""
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the rank is missing, a spacer keeps the same 16 dp start inset that the badge uses.
        if (showPosition) {
            if (item?.rankingNumber?.rank != null) {
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 4.dp)
                        .size(32.dp)
                        .border(2.dp, LocalAppColors.current.borderOpaque, CircleShape)
                        .clip(CircleShape)
                        .background(LocalAppColors.current.surfacePrimary),
                    contentAlignment = Alignment.Center,
                ) {
                    // A tied rank goes through the prefix string resource. Otherwise the raw rank
                    // is used, and either value becomes text through toString.
                    val rankText = if (item.rankingNumber.isTied == true) {
                        stringResource(R.string.stats_rank_prefix, item.rankingNumber.rank)
                    } else {
                        item.rankingNumber.rank
                    }
                    Text(
                        text = rankText.toString(),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.titleLarge(FontWeight.Bold),
                    )
                }
            } else {
                Spacer(Modifier.width(16.dp))
            }
        }
        // Only player rows with a known team get a team-colored backing behind the headshot. Every
        // other case is transparent. The team palette (app.ixvenix getColors) is not in the build
        // yet, so every row is transparent until it is.
        val headshotBackground = Color.Transparent
        // Items with a position get a clickable headshot. Other rows get a 36 dp team logo, or
        // nothing when the item or its team is null.
        if (item?.position != null) {
            // The outer box is 52 dp with the logo badge and 64 dp without it. The headshot inside
            // is 46 dp or 64 dp, which leaves room for the 16 dp logo in the bottom-end corner.
            Box(
                modifier = Modifier
                    .size(if (showTeamLogo) 52.dp else 64.dp)
                    .clickable {
                        // The inner headshot modifier attaches the same navigation, so a tap
                        // anywhere in the box opens the player route with the id converted to
                        // Long.
                        navController.navigateTo(PlayerRoute(PlayerInfo(item.firstName, item.lastName, item.nhlId.toLong())))
                    },
                contentAlignment = Alignment.CenterStart,
            ) {
                // The padding, size and circular clip here are shared by both branches below.
                val headshotModifier = Modifier
                    .padding(bottom = 6.dp)
                    .size(if (showTeamLogo) 46.dp else 64.dp)
                    .clip(CircleShape)
                    .align(Alignment.Center)
                    .clickable {
                        navController.navigateTo(PlayerRoute(PlayerInfo(item.firstName, item.lastName, item.nhlId.toLong())))
                    }
                    .semantics { contentDescription = playerName }
                // Seasons from 2006-07 on are drawn inside the Headshot frame
                if (item.season >= 20062007) {
                    Headshot(headshotModifier, headshotBackground) {
                        Image(
                            headshotPainter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                        )
                    }
                } else {
                    // Without the frame, the image is clipped to a circle once more on top of the
                    // shared modifier.
                    Image(
                        headshotPainter,
                        contentDescription = null,
                        modifier = headshotModifier.clip(CircleShape),
                        contentScale = ContentScale.Fit,
                    )
                }
                // The logo badge sits over the headshot's bottom-end corner, on a white circle
                // with a 1 dp inset.
                if (showTeamLogo) {
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.BottomEnd)
                            .clip(CircleShape)
                            .background(Color.White)
                            .padding(1.dp),
                    ) {
                        // Unlike the headshot request, this one crossfades in and uses its own
                        // logo placeholder.
                        val logoRequest = ImageRequest.Builder(ctx)
                            .data(item.teamLogo)
                            .transitionFactory(CrossfadeTransition.Factory())
                            .placeholder(R.drawable.nhl_logo)
                            .allowHardware(false)
                            .build()
                        Image(
                            rememberAsyncImagePainter(logoRequest),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        } else {
            item?.team?.let {
                teamLogo(Modifier.size(36.dp), it, it.localizedFullName)
            }
        }
        // Weight 3 gives this column the width left over after the image and the wrap-content stat
        // column are measured.
        Column(
            modifier = Modifier
                .padding(start = 14.dp)
                .weight(3f)
                // Merges the name lines into a single accessibility node
                .semantics(mergeDescendants = true, properties = NoOpSemanticsBlock),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With showClubsStatLabel, the label also appears above the name in teamColor, and the
            // stat column repeats it in the secondary color.
            if (statLabel.isNotEmpty() && showClubsStatLabel) {
                Text(
                    text = statLabel,
                    color = teamColor,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                    style = LocalAppTypography.current.titleLarge(FontWeight.Bold),
                )
            }
            Text(
                text = playerName,
                color = appColors().textPrimary,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTypography().titleLarge(FontWeight.Bold),
            )
            if (item?.position != null) {
                val separator = stringResource(R.string.stats_player_position_separator)
                // If the separator resource were " | ", club ABC, jersey 9 and position C would
                // give "ABC | #9 | C". Without a jersey number, the middle part and its separator
                // are skipped, giving "ABC | C".
                val positionText = buildString {
                    append(item.position.clubTriCode)
                    append(separator)
                    item.position.playerJerseyNumber?.let {
                        append("#${it}")
                        append(separator)
                    }
                    append(item.position.shortPosition)
                }
                Text(
                    text = positionText,
                    modifier = Modifier.semantics {
                        // The spoken form uses the full team name instead of the tri-code and
                        // leaves out the separator. The row's cleared semantics still replaces it.
                        val teamName = item.team?.localizedFullName
                        contentDescription =
                            "$teamName ${item.position.playerJerseyNumber} ${item.position.shortPosition}"
                    },
                    color = appColors().textSecondary,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Clip,
                    style = appTypography().bodyMedium(FontWeight.Normal),
                )
            }
        }
        // The stat column wraps its content, so a long value keeps its full width and the weighted
        // name column shrinks and ellipsizes instead.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentWidth(),
            verticalArrangement = Arrangement.aligned(Alignment.CenterVertically),
            horizontalAlignment = Alignment.End,
        ) {
            // With softWrap off and visible overflow, the stat stays on one line even when it is
            // wider than the column.
            Text(
                text = stat,
                color = appColors().textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1,
                style = appTypography().headlineMedium(FontWeight.Bold),
            )
            // The label is drawn in the secondary color when it is also shown above the name, and
            // in the primary color otherwise.
            if (statLabel.isNotEmpty()) {
                Text(
                    text = statLabel,
                    color = if (showClubsStatLabel) appColors().textSecondary else appColors().textPrimary,
                    textAlign = TextAlign.Right,
                    maxLines = 1,
                    style = appTypography().bodyMedium(FontWeight.Light),
                )
            }
        }
    }
}
