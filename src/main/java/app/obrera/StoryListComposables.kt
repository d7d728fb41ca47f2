/*
 * Shows a collection of stories, fetched for a query, as a titled block of cards.
 * renderStoryCollection sends a Load intent to a view model tied to the query and collects that
 * view model's state. renderState then picks a spinner, an error view or the loaded content.
 * Loaded content stacks a clickable header, the first tile as a large featured story, and the
 * remaining tiles in two-column rows. Each click callback receives the entity and its position in
 * the full tile list.
 */
package app.obrera

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.carousel.ThumbGridViewModel.ThumbGridIntent
import app.carousel.ThumbGridViewModel.LoadState
import app.carousel.ThumbGridViewModel
import app.carousel2.DurationBadge
import app.d3.model.D3ContentType
import app.d3.model.D3CollectionQuery
import app.d3.model.D3Entity
import coil.compose.AsyncImage
import app.images.ThumbnailFormat
import app.loading.ContentFailedToLoad
import app.loading.ProgressIndicator
import app.ixvenix.StringResource
import app.ixvenix.formatDuration
import app.ixvenix.normalizeTime
import app.ixvenix.resolve
import app.ixvenix.toDisplayDate
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun renderStoryCollection(
    d3CollectionQuery: D3CollectionQuery,
    title: String,
    onClickHeader: () -> Unit,
    onClickItem: (D3Entity, Int) -> Unit,
    viewModel: ThumbGridViewModel = run {
        // Keyed by the query so every collection gets its own view model
        val id = d3CollectionQuery.hashCode().toString()
        // The key joins the class's canonical name and the query's hash code, for example
        // "…ThumbGridViewModel_12345". Two queries with equal hash codes therefore share one view
        // model.
        val modelKey = "${ThumbGridViewModel::class.java.canonicalName}_$id"
        koinViewModel(key = modelKey)
    }
) {
    // Keyed on the view model and query, the load reruns whenever a new query is passed to the
    // same call site.
    LaunchedEffect(viewModel, d3CollectionQuery) { viewModel.events.emit(ThumbGridIntent.Load(d3CollectionQuery)) }
    // State is collected only while the lifecycle is at least STARTED. Each new LoadState
    // recomposes renderState.
    val state by viewModel.state.collectAsStateWithLifecycle()
    renderState(title, onClickHeader, onClickItem, state)
}

@Composable
fun renderState(
    title: String,
    onClickHeader: () -> Unit,
    onClickItem: (D3Entity, Int) -> Unit,
    state: LoadState,
) {
    // Any state other than Loading, Error or Loaded falls to the empty else branch and draws
    // nothing.
    when (state) {
        LoadState.Loading -> {
            ProgressIndicator(
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .fillMaxWidth(1f)
                    .height(180.dp),
                progressColor = AppTheme.colors.utilityPrimary
            )
        }
        is LoadState.Error -> ContentFailedToLoad()
        is LoadState.Loaded -> renderLoadedContent(title, onClickHeader, onClickItem, state)
        else -> {}
    }
}

@Composable
fun renderLoadedContent(
    title: String,
    onClickHeader: () -> Unit,
    onClickItem: (D3Entity, Int) -> Unit,
    state: LoadState.Loaded
) {
    // An empty tile list draws nothing at all, not even the header. This early return also matters
    // because renderFeaturedStory calls first(), which throws on an empty list.
    if (state.tiles.isEmpty()) return
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(color = Color.White, shape = RectangleShape)
            .wrapContentHeight()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order is fixed: renderFeaturedStory always takes tile 0 and renderStoryPairs
            // starts from tile 1. Moving or removing either call would show a tile twice or drop
            // one.
            renderClickableHeader(title, onClickHeader)
            renderFeaturedStory(state = state, onClickItem = onClickItem)
            renderStoryPairs(state = state, onClickItem = onClickItem)
        }
    }
}

@Composable
fun renderClickableHeader(text: String, onClick: () -> Unit) {
    // The padding comes before clickable in the chain, so the tappable area is the inner region.
    // The 16dp above and below the title does not respond to taps.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(1f)
            .padding(top = 16.dp, bottom = 16.dp)
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = text,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.displayMedium(FontWeight.Bold),
                textAlign = TextAlign.Center
            )

            Column {
                // The 4dp spacer pushes the chevron down so it lines up with the bold title text
                // beside it.
                Spacer(modifier = Modifier.height(4.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "",
                    modifier = Modifier.height(28.dp),
                    tint = AppTheme.colors.textPrimary
                )
            }
        }
    }
}

@Composable
fun renderStoryPairs(state: LoadState.Loaded, onClickItem: (D3Entity, Int) -> Unit) {
    // The featured tile is skipped and the rest are grouped in twos. For example, 6 tiles become
    // tiles 1–5, grouped as [1,2], [3,4], [5], so the last row holds a single card.
    val storyPairs = state
        .tiles
        .drop(1)
        .chunked(2)
    Column {
        // Each chunk becomes one Row with 16dp between its cards.
        storyPairs.forEach { storyPair ->
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                storyPair.forEach { item ->
                    Box(
                        modifier = Modifier
                            .weight(1f, true)
                            .clickable { onClickItem(item, state.tiles.indexOf(item)) }
                    ) {
                        renderStoryCard(item)
                    }
                }
            }
        }
    }
}

@Composable
fun renderFeaturedStory(state: LoadState.Loaded, onClickItem: (D3Entity, Int) -> Unit) {
    // This relies on the caller's empty check; called directly with no tiles, first() throws
    // NoSuchElementException.
    val story = state.tiles.first()
    val contentTypeCD = story.contentType.contentTypeLabel()
    Column(
        modifier = Modifier
            .clickable { onClickItem(story, state.tiles.indexOf(story)) }
            .clearAndSetSemantics { contentDescription = "${story.headline.orEmpty()}: $contentTypeCD" }
    ) {
        AsyncImage(
            model = story.thumbnail?.customTemplateUrl
                ?.replace("{formatInstructions}", ThumbnailFormat.THUMB_GRID_HEADER.slug).orEmpty(),
            contentDescription = "Team Header",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth(1f)
                .aspectRatio(1.3333f)
                .clip(RoundedCornerShape(8.dp))
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = story.headline.orEmpty(),
            style = AppTheme.typography.displayMedium(FontWeight.Bold),
            color = AppTheme.colors.textPrimary
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = story.lastUpdatedDate.toDisplayDate(),
            style = AppTheme.typography.bodyMedium(FontWeight.Bold),
            color = AppTheme.colors.textSecondary
        )

        Spacer(modifier = Modifier.height(28.dp))
    }
}

@Composable
fun renderStoryCard(story: D3Entity) {
    val contentTypeCD = story.contentType.contentTypeLabel()
    // Only custom entities whose entityCode is "video" get a duration. It is appended after ", ",
    // so the description reads "headline: label, duration". All other stories end at the label.
    val durationCD = if (story.contentType == D3ContentType.CUSTOM_ENTITY && story.entityCode == "video") {
        ", " + formatDuration(story.fields?.duration?.let { normalizeTime(it) }.orEmpty())
    } else ""
    Column(
        modifier = Modifier
            .clearAndSetSemantics { contentDescription = "${story.headline.orEmpty()}: $contentTypeCD$durationCD" }
    ) {
        // Grid cards use the THUMB_GRID slug rather than the header slug, so they request a
        // different image format than the featured story.
        val thumbnailUrl = story
            .thumbnail
            ?.customTemplateUrl
            ?.replace("{formatInstructions}", ThumbnailFormat.THUMB_GRID.slug).orEmpty()
        // The Box stacks the badge on top of the square thumbnail. The badge sits 12dp in from the
        // top-left corner.
        Box {
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = "Team Header",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .aspectRatio(1f)
            )
            // This is the same video test as durationCD above, so the badge and the spoken
            // duration appear together.
            if (story.contentType == D3ContentType.CUSTOM_ENTITY && story.entityCode == "video") {
                val videoDuration = story.fields
                    ?.duration
                    ?.let { normalizeTime(it) }
                    .orEmpty()
                val videoContentDescription = formatDuration(videoDuration)
                DurationBadge(
                    Modifier
                        .semantics { contentDescription = videoContentDescription }
                        .padding(start = 12.dp, top = 12.dp),
                    videoDuration
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = story.headline.orEmpty(),
            modifier = Modifier.fillMaxWidth(1f),
            style = AppTheme.typography.bodyLarge(FontWeight.Bold),
            color = AppTheme.colors.textPrimary
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = story.lastUpdatedDate.toDisplayDate(),
            style = AppTheme.typography.bodyLarge(FontWeight.Bold),
            color = AppTheme.colors.textSecondary
        )

        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun D3ContentType.contentTypeLabel(): String = when (this) {
    // Only STORY resolves to the article label. Every other content type, including custom
    // entities that are not videos, resolves to the video label.
    D3ContentType.STORY -> StringResource(R.string.cd_article).resolve()
    else -> StringResource(R.string.cd_video).resolve()
}
