/*
 * Shows one image block loaded from a remote source, sized to a fraction of the available width
 * and centred. A shared Coil ImageLoader that can decode animated images fetches the source. A
 * small tinted placeholder shows while the image loads and again if it fails. Once loaded, the
 * image fades in, keeps its own aspect ratio and gets the theme's corner radius.
 */
package com.amplitude.android.engagement.ui.formfactors.content

import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.amplitude.android.engagement.R
import com.amplitude.android.engagement.types.ImageBlock
import com.amplitude.android.engagement.types.ImageMeta
import com.amplitude.android.engagement.ui.getImageScale
import com.amplitude.android.engagement.ui.theme.NudgeTheme

@Composable
fun ImageBlockView(block: ImageBlock, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // remember has no keys, so the loader is built once for this call site and survives
    // recompositions. ImageDecoderDecoder needs API 28 (P); older devices use GifDecoder so
    // animated GIFs still play.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }
    BoxWithConstraints(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The target width is the container's maxWidth times the factor getImageScale returns for
        // this meta; for example, 300.dp with a factor of 0.5 gives 150.dp.
        val width = maxWidth * getImageScale(block.meta)

        // The request is rebuilt whenever this content recomposes; crossfade asks Coil to blend
        // from the loading slot into the result.
        val request = ImageRequest.Builder(context)
            .data(block.meta.src)
            .crossfade(true)
            .build()

        // Subcomposition picks a slot from the load state, and both the loading and error slots
        // show the same placeholder, so a failed load looks like one still pending.
        SubcomposeAsyncImage(
            model = request,
            contentDescription = block.meta.filename,
            imageLoader = imageLoader,
            modifier =
                Modifier
                    .width(width),
            loading = {
                PlaceholderImage(block.meta.filename)
            },
            success = { state ->
                // Starts hidden and becomes visible once composed, so the image fades in
                var visible by remember { mutableStateOf(false) }

                LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) runs once after the first composition, so alpha
                    // animates from 0 to 1 over 150 ms instead of appearing at once.
                    visible = true
                }

                val alpha by animateFloatAsState(
                    targetValue = if (visible) 1f else 0f,
                    animationSpec = tween(150),
                )

                val painter = state.painter

                val imageRatio =
                    if (painter.intrinsicSize != Size.Unspecified && painter.intrinsicSize.height != 0f) {
                        // A 600x400 image gives 1.5, so with full width the height becomes width /
                        // 1.5.
                        painter.intrinsicSize.width / painter.intrinsicSize.height
                    } else {
                        // Falls back to square when the painter reports no intrinsic size or a
                        // zero height, which also avoids dividing by zero.
                        1f
                    }

                Image(
                    painter = painter,
                    contentDescription = block.meta.filename,
                    modifier = Modifier
                        .alpha(alpha)
                        .fillMaxWidth()
                        .aspectRatio(imageRatio)
                        .clip(RoundedCornerShape(NudgeTheme.theme.formControlCornerRadius.dp)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )
            },
            error = {
                PlaceholderImage(block.meta.filename)
            },
        )
    }
}

@Composable
private fun PlaceholderImage(
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    // The placeholder reserves a fixed 100.dp-high, full-width box, so layout height stays steady
    // until the real ratio is known.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.placeholder_image),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            colorFilter =
                ColorFilter.tint(
                    NudgeTheme.theme.contentSecondaryColor,
                ),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ImageBlockPreview() {
    // The preview only sets src; filename is not passed, so it uses whatever default ImageMeta
    // gives.
    ImageBlockView(
        ImageBlock(
            meta = ImageMeta(src = "https://placehold.co/600x400.png"),
        ),
    )
}
