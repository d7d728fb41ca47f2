/*
 * Shows a list of headline entities with dividers between rows, sending each entry either to a
 * video card or to a thumbnail-and-text row. CollectionHeadlines gets a view model keyed by the
 * collection query, starts a load when the query changes and collects the view model's state.
 * HeadlineContent turns that state into a progress indicator, a failure view or the headline
 * section. Click callbacks are passed down unchanged and receive the entity together with its
 * position in the list.
 */
package app.obrera

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.carousel.ContentAction
import app.carousel.TileViewModel
import app.carousel2.VideoCard
import app.d3.model.D3ContentType
import app.d3.model.D3CollectionQuery
import app.d3.model.D3Entity
import app.headlines.HeadlinesState
import app.loading.ContentFailedToLoad
import app.loading.ProgressIndicator
import app.ixvenix.timeAgo
import app.theme.AppTheme
import app.images.ThumbnailFormat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun HeadlineSection(
  title: String?,
  onClickHeader: () -> Unit,
  onClickItem: (D3Entity, Int) -> Unit,
  headlines: List<D3Entity>,
) {
  val appColors = AppTheme.LocalAppColors.current
  val typography = AppTheme.LocalAppTypography.current
  Column(modifier = Modifier.padding(horizontal = 12.dp)) {
    // The header row appears only when the list and the title are both non-empty, so a missing or
    // blank title hides the clickable header.
    if (!headlines.isNullOrEmpty() && !title.isNullOrEmpty()) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .clickable(onClick = onClickHeader),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = title,
          modifier = Modifier.wrapContentSize(),
          color = appColors.surfaceInverted,
          style = typography.displayMedium(FontWeight.Bold)
        )
        Icon(
          painter = painterResource(id = R.drawable.ic_chevron_right),
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          tint = appColors.surfaceInverted
        )
      }
    }
    // The spacer sits outside the header check, so the 16dp gap is still drawn when the header is
    // hidden or the list is empty.
    Spacer(modifier = Modifier.height(16.dp))
    headlines.forEachIndexed { index, headline ->
      val lastItem = headlines.size - 1 == index
      // Only entities that are CUSTOM_ENTITY with an entityCode of exactly "video" become
      // VideoCard; every other entity, including other custom entities, falls through to
      // HeadlineItem.
      when {
        (headline.contentType == D3ContentType.CUSTOM_ENTITY &&
            headline.entityCode == "video") -> VideoCard(
          video = headline,
          index = index,
          onClickItem = onClickItem
        )

        else -> {
          HeadlineItem(
            headline = headline,
            index = index,
            onClickItem = onClickItem
          )
        }
      }

      // Dividers are drawn only between rows, so n headlines produce n-1 dividers and a single
      // headline produces none.
      if (!lastItem) {
        Divider(
          modifier = Modifier.padding(vertical = 16.dp),
          thickness = 1.dp,
          color = appColors.borderTransparent
        )
      }
    }
  }
}

@Composable
fun HeadlineItem(
  headline: D3Entity,
  index: Int,
  onClickItem: (D3Entity, Int) -> Unit,
) {
  val appColors = AppTheme.LocalAppColors.current
  val typography = AppTheme.LocalAppTypography.current

  // Clipping comes before clickable, so the press indication stays inside the rounded 8dp shape.
  Row(modifier = Modifier
    .clip(RoundedCornerShape(8.dp))
    .clickable { onClickItem(headline, index) }, verticalAlignment = Alignment.Top) {
    // The thumbnail's template URL has its format placeholder replaced with the list-thumbnail
    // slug. If the thumbnail or its template is null, no URL is given and only the placeholder
    // drawable stands in.
    AsyncImage(
      model = ImageRequest
        .Builder(LocalContext.current)
        .data(
          headline.thumbnail?.customTemplateUrl?.replace(
            "{formatInstructions}",
            ThumbnailFormat.THUMB_LIST.slug
          )
        )
        .build(),
      contentDescription = null,
      modifier = Modifier
        .size(78.dp)
        .clip(RoundedCornerShape(8.dp)),
      placeholder = painterResource(R.drawable.nhl_logo),
      contentScale = ContentScale.Crop
    )

    Spacer(modifier = Modifier.width(20.dp))
    Column {
      // A null headline is shown as empty text rather than skipping the row.
      Text(
        text = headline.headline ?: "",
        modifier = Modifier.wrapContentSize(),
        color = appColors.surfaceInverted,
        style = typography.displayLarge(FontWeight.Bold)
      )
      // The timestamp text is given this article label as its content description, so
      // accessibility services announce the label and not the relative time.
      val articleContentDescription = stringResource(id = R.string.article)
      Text(
        text = timeAgo(headline.lastUpdatedDate),
        modifier = Modifier
          .wrapContentSize()
          .semantics(false) {
            contentDescription = articleContentDescription
          },
        color = appColors.textSecondary,
        style = typography.labelLarge(FontWeight.Normal)
      )
    }
  }
}

@Composable
fun HeadlineContent(
  state: HeadlinesState,
  title: String?,
  onClickHeader: () -> Unit,
  onClickItem: (D3Entity, Int) -> Unit,
) {
  val appColors = AppTheme.LocalAppColors.current
  when (state) {
    HeadlinesState.Initial -> {
      ProgressIndicator(
        modifier = Modifier
          .padding(vertical = 24.dp)
          .fillMaxWidth()
          .height(180.dp),
        progressColor = appColors.surfacePrimary
      )
    }

    is HeadlinesState.Error -> ContentFailedToLoad()

    is HeadlinesState.Loaded -> {
      // A loaded state hands its list straight to the section, so an empty list shows only the
      // spacer.
      HeadlineSection(title, onClickHeader, onClickItem, state.headlines)
    }
  }
}

/**
 * The view model key joins the class name with the query's hashCode, so two queries with equal
 * hash codes share one view model instance.
 */
@Composable
fun CollectionHeadlines(
  d3CollectionQuery: D3CollectionQuery,
  title: String?,
  onClickHeader: () -> Unit,
  onClickItem: (D3Entity, Int) -> Unit,
  // Keyed by the query so each collection gets its own view model instance
  viewModel: TileViewModel = koinViewModel(
    key = TileViewModel::class.java.canonicalName + "_" + d3CollectionQuery.hashCode().toString()
  ),
) {
  // Collection is tied to the lifecycle, so state updates are only gathered while the owner is at
  // least started.
  val state by viewModel.state.collectAsStateWithLifecycle()
  // The load restarts only when the query value changes, not on every recomposition.
  LaunchedEffect(d3CollectionQuery) {
    viewModel.load(d3CollectionQuery)
  }
  HeadlineContent(state, title, onClickHeader, onClickItem)
}
