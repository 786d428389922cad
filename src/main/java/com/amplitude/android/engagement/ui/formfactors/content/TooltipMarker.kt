/*
 * Draws the clickable marker that anchors a tooltip, choosing by marker subtype between a bundled
 * vector icon, an image downloaded from a URL, or a beacon pointer. The image path fetches and
 * decodes the bitmap on the IO dispatcher, then draws it, or draws the info-circle icon if loading
 * failed. Icon and image markers use the marker's width in dp, or 24 dp if it is null.
 */
package com.amplitude.android.engagement.ui.formfactors.content

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.R
import com.amplitude.android.engagement.types.BeaconMarker
import com.amplitude.android.engagement.types.IconMarker
import com.amplitude.android.engagement.types.IconType
import com.amplitude.android.engagement.types.ImageMarker
import com.amplitude.android.engagement.types.Marker
import com.amplitude.android.engagement.ui.anchoring.BeaconPointer

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Used when a marker gives no width, so a null width draws a 24 dp square.
 */
private const val DEFAULT_MARKER_SIZE_DP = 24

/**
 * Composable that loads image markers from a remote source
 */
@Composable
fun ImageMarkerComposable(
    sourceUrl: String,
    width: Int? = null,
    onClick: () -> Unit,
) {
    // Holds the decoded image; it stays null while loading and after any failure.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    var hasError by remember { mutableStateOf(false) }

    // Keyed on sourceUrl, so the download restarts whenever the URL changes.
    LaunchedEffect(sourceUrl) {
        // Network access and decoding block, so they run off the main thread.
        withContext(Dispatchers.IO) {
            try {
                val url = URL(sourceUrl)
                val connection = url.openConnection()
                connection.doInput = true
                connection.connect()
                val inputStream = connection.getInputStream()
                bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()

                // BitmapFactory returns null rather than throwing when the bytes are not a
                // decodable image, so that case also counts as an error.
                if (bitmap == null) {
                    hasError = true
                }
            } catch (e: Exception) {
                AmplitudeEngagementImpl.logger.error("Tooltip View: Error loading image from source $sourceUrl", e)
                hasError = true
            }
        }
    }

    // For example, a width of 40 gives a 40 dp square and null gives 24 dp.
    val size = (width ?: DEFAULT_MARKER_SIZE_DP).dp

    // While the download is still pending, neither branch matches and nothing is drawn.
    when {
        bitmap != null -> {
            Image(
                bitmap = bitmap!!.asImageBitmap(),
                contentDescription = sourceUrl,
                modifier =
                    Modifier
                        .size(size)
                        .clickable(onClick = onClick),
            )
        }
        // Falls back to the info-circle icon, which stays clickable, so the tooltip can still be
        // opened.
        hasError -> {
            Icon(
                painter = painterResource(R.drawable.icon_info_circle),
                contentDescription = "Info Circle",
                modifier =
                    Modifier
                        .size(size)
                        .clickable(onClick = onClick),
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
fun TooltipMarker(
    marker: Marker,
    onClick: () -> Unit,
) {
    when (marker) {
        is IconMarker -> {
            // Without an else branch, this expression must list every IconType value, so a new
            // value will not compile until it is mapped here.
            val iconResource =
                when (marker.icon) {
                    IconType.INFO_CIRCLE -> R.drawable.icon_info_circle
                    IconType.HELP_CIRCLE -> R.drawable.icon_help_circle
                    IconType.HELP_SQUARE -> R.drawable.icon_help_square
                    IconType.BOOK_CLOSED -> R.drawable.icon_book_closed
                    IconType.LIGHT_BULB -> R.drawable.icon_lightbulb
                    IconType.LIGHTNING -> R.drawable.icon_lightning
                }

            val size = (marker.width ?: DEFAULT_MARKER_SIZE_DP).dp
            Icon(
                painter = painterResource(iconResource),
                contentDescription = "Tooltip Marker",
                modifier =
                    Modifier
                        .size(size)
                        .clickable(onClick = onClick),
                tint = Color.Unspecified,
            )
        }
        is ImageMarker -> {
            // Width may be null here; the image composable applies the default size itself.
            ImageMarkerComposable(
                sourceUrl = marker.source,
                width = marker.width,
                onClick = onClick,
            )
        }
        is BeaconMarker -> {
            // Only the click handler is passed, so no width is applied to beacon markers here.
            BeaconPointer(
                onClick = onClick,
            )
        }
    }
}
