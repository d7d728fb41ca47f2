/*
 * Renders text in which every occurrence of each hyperLinks key gets the link style and an
 * annotation carrying its mapped URL. A tap looks up the URL annotation at the tapped character
 * offset and, if there is one, hands that URL to onClick.
 */
package app.loading

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString

@OptIn(ExperimentalTextApi::class)
@Composable
fun hyperLinkText(
    modifier: Modifier = Modifier,
    text: String,
    hyperLinks: Map<String, String>,
    style: TextStyle = TextStyle.Default,
    linkTextStyle: TextStyle = TextStyle.Default,
    onClick: (String) -> Unit
) {
    // Keyed only on text, so the annotated string is rebuilt when text changes but not when
    // hyperLinks or either style changes.
    val annotatedString = remember(text) {
        buildAnnotatedString {
            append(text)
            hyperLinks.forEach { (key, value) ->
                text.indexAll(key).forEach { start ->
                    val end = start + key.length
                    // Only color, size, weight and decoration come from linkTextStyle; for the key
                    // "Terms" found at index 10, the span covers 10 up to 15.
                    addStyle(
                        style = SpanStyle(
                            color = linkTextStyle.color,
                            fontSize = linkTextStyle.fontSize,
                            fontWeight = linkTextStyle.fontWeight,
                            textDecoration = linkTextStyle.textDecoration
                        ),
                        start = start,
                        end = end
                    )
                    addUrlAnnotation(
                        UrlAnnotation(value),
                        start,
                        end
                    )
                }
            }
            addStyle(
                // applies the style's font size to the characters between index: 0 and text length
                style = SpanStyle(fontSize = style.fontSize),
                start = 0,
                end = text.length
            )
        }
    }
    // A tap outside every link span finds no annotation and does nothing; where spans overlap, the
    // first URL annotation returned wins.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { index ->
            annotatedString.getUrlAnnotations(index, index).firstOrNull()?.let {
                val url = it.item.url
                onClick(url)
            }
        },
    )
}
