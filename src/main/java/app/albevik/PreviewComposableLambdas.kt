/*
 * Preview item content that ignores its draft pick and shows ForfeitedLabel.
 */
package app.albevik

import androidx.compose.runtime.Composable

val previewItemLambda: @Composable ((CarouselItem.DraftPick) -> Unit) = { ForfeitedLabel() }
