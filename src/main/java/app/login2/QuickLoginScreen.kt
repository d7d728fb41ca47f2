/*
 * Renders a full-screen sign-in prompt: a faded background image, a dark scrim over it, and a
 * scrollable column of content on top. The caller passes in the client name, which fills several
 * string resources, and two callbacks. onClick fires from the bottom button, and onLearnMoreClick
 * receives the URL attached to the underlined link inside the optional notice card.
 * BoxWithConstraints exposes the available height, so the inner column can be at least one screen
 * tall. That lets a weighted spacer pin the footer and button to the bottom on tall screens, while
 * the whole column still scrolls on short ones.
 */
package app.login2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obdezo.gc1112.free.R

/**
 * showBodyMessage defaults to true, so the notice card appears unless a caller turns it off. An
 * empty landingPageNameAndVersion omits that footer line entirely rather than leaving a blank row.
 */
@Composable
fun QuickLoginScreen(
    clientName: String,
    showBodyMessage: Boolean = true,
    landingPageNameAndVersion: String,
    onLearnMoreClick: (String) -> Unit,
    onClick: () -> Unit
) {
    Surface(color = MaterialTheme.colors.surface) {
        // BoxWithConstraints is used rather than Box because its maxHeight is read below to size
        // the content column, and fillMaxSize makes that height the full surface height.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // matchParentSize sizes the image to the box without affecting how the box measures
            // itself. Crop fills the area while keeping the aspect ratio, and alpha 0.25 fades the
            // image before the scrim darkens it further.
            Image(
                painter = painterResource(id = R.drawable.quick_login_background),
                contentDescription = "Background image",
                modifier = Modifier.matchParentSize(),
                alpha = .25f,
                contentScale = ContentScale.Crop
            )
            // Children draw in order, so this translucent black layer sits between the image and
            // the content. In Compose's Color(Long) the leading 0x80 byte is the alpha, roughly
            // half opacity.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x80000000))
            )
            // verticalScroll gives this column unbounded height, so children cannot fill its
            // height. The inner column instead takes its minimum height from the outer
            // constraints.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(48.dp))
                // The minimum subtracts the 48dp top spacer so that the spacer plus this column
                // equal one screen. On an 800dp tall box the column is at least 752dp, giving
                // exactly 800dp, with nothing to scroll until the content exceeds that.
                Column(
                    modifier = Modifier
                        .heightIn(min = this@BoxWithConstraints.maxHeight - 48.dp)
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.sign_in),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.sign_in_team_modern_accounts, "Sharks"),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(
                            color = Color.White,
                            fontSize = 17.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(32.dp))

                    // When false, the whole card is skipped and the weighted spacer below absorbs
                    // the freed height.
                    if(showBodyMessage){
                        // Very dark backgrounds get a lighter border so the card stays visible
                        val backgroundColor = MaterialTheme.colors.background
                        // This is an exact match against two fixed colors. Any other background,
                        // including other dark shades, falls to the else branch, where the border
                        // takes the background color itself.
                        val borderColor = if (backgroundColor == Color(0xFF000000) || backgroundColor == Color(0xFF1F262D)) {
                            Color(0xFF404040)
                        } else {
                            MaterialTheme.colors.background
                        }
                        // lerp with fraction 0.85 moves the theme background 85% of the way toward
                        // Color(0), which as an ARGB int is fully transparent black. The card is
                        // therefore mostly see-through over the scrim.
                        Card(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            shape = RoundedCornerShape(4.dp),
                            backgroundColor = lerp(MaterialTheme.colors.background, Color(0), 0.85f),
                            border = BorderStroke(1.dp, borderColor)
                        ) {
                            Column(
                                modifier = Modifier.padding(16.dp)
                            ) {
                                Row {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_info),
                                        contentDescription = "Info icon",
                                    )
                                    Spacer(modifier = Modifier.width(8.dp))

                                    Text(
                                        text = stringResource(id = R.string.important_account_update),
                                        modifier = Modifier,
                                        style = MaterialTheme.typography.h3.copy(
                                            color = Color.White,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    )
                                }
                                Spacer(modifier = Modifier.height(8.dp))

                                // This resource is not shown to the user. It travels only as the
                                // annotation payload that the click handler below hands to
                                // onLearnMoreClick.
                                val learnMoreUrl = stringResource(id = R.string.quick_login_body_url)
                                val annotatedText = buildAnnotatedString {
                                    append(stringResource(id = R.string.quick_login_body_text_1, clientName))

                                    // The annotation opened here spans only the text appended
                                    // before the pop below. So only the underlined text_2 segment
                                    // carries the tag and the URL.
                                    pushStringAnnotation(tag = "Learn More", annotation = learnMoreUrl)

                                    withStyle(
                                        style = SpanStyle(
                                            fontWeight = FontWeight.SemiBold,
                                            textDecoration = TextDecoration.Underline
                                        )) {
                                        append(stringResource(id = R.string.quick_login_body_text_2))
                                    }
                                    // Without pop, the annotation would stay open to the end of
                                    // the string. Later segments, including the semibold
                                    // client-name parts, would then also trigger the link.
                                    pop()

                                    // The remaining segments carry styles but no annotation, so
                                    // taps on them do nothing. Three of the body resources,
                                    // text_1, text_3 and text_5, take clientName as a format
                                    // argument.
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                        append(stringResource(id = R.string.quick_login_body_text_3, clientName))
                                    }
                                    append(stringResource(id = R.string.quick_login_body_text_4))
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                        append(stringResource(id = R.string.quick_login_body_text_5, clientName))
                                    }
                                    append(stringResource(id = R.string.quick_login_body_text_6))
                                }

                                // ClickableText reports the character offset under the tap.
                                // Querying with start and end both set to that offset returns the
                                // tagged ranges covering it. A tap inside the text_2 segment
                                // yields one annotation whose item is learnMoreUrl. A tap anywhere
                                // else yields an empty list, so firstOrNull is null and the
                                // callback is not called.
                                ClickableText(
                                    text = annotatedText,
                                    onClick = { offset ->
                                        annotatedText.getStringAnnotations(tag = "Learn More", start = offset, end = offset)
                                            .firstOrNull()?.let { annotation ->
                                                onLearnMoreClick(annotation.item)
                                            }
                                    },
                                    style = MaterialTheme.typography.body2.copy(
                                        color = Color.White,
                                        fontSize = 14.sp
                                    )
                                )
                            }
                        }
                    }

                    // weight(1f) only works because this Column has a minimum height that fills
                    // the screen. It pushes the footer and button to the bottom while the content is
                    // shorter than the screen. When verticalScroll lets the content grow past the
                    // screen, there is no leftover height and the spacer collapses to zero.
                    Spacer(modifier = Modifier.weight(1f)) // Flexible spacer
                    // Grouping the footer text and the button lets the weighted spacer above push
                    // them down together as one block.
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = stringResource(id = R.string.powered_by_ticketmaster),
                                color = Color.White,
                                fontSize = 16.sp,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Image(
                                painter = painterResource(id = R.drawable.ic_tm_logo),
                                contentDescription = "TM icon",
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = stringResource(id = R.string.version_x, "3.5.1"),
                            modifier = Modifier.alpha(.65f),
                            color = Color.White,
                            fontSize = 14.sp
                        )
                        // This extra footer line is composed only for a non-empty string. Alpha
                        // 0.65 on it and on the version line dims both relative to the row above.
                        if (landingPageNameAndVersion.isNotEmpty()) {
                            Text(
                                text = landingPageNameAndVersion,
                                modifier = Modifier.alpha(.65f),
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        }

                        Spacer(modifier = Modifier.height(24.dp))
                        // onClick is passed straight through, so the screen itself does no sign-in
                        // work. heightIn keeps the button at least 56dp tall while letting it grow
                        // if a long client name wraps.
                        Button(
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .fillMaxWidth()
                                .heightIn(min = 56.dp),
                            onClick = onClick
                        ) {
                            Text(
                                text = stringResource(id = R.string.sign_in_to_x, clientName),
                                modifier = Modifier.padding(vertical = 8.dp),
                                color = Color.White,
                                fontSize = 15.sp
                            )
                        }
                    }
                    // This bottom margin sits inside the minimum-height column, so it counts
                    // toward the one-screen minimum and stays below the button when scrolled to
                    // the end.
                    Spacer(modifier = Modifier.height(36.dp))
                }
            }
        }
    }
}
