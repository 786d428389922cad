/*
 * Renders a video block in Compose by choosing one of three players from the block's source URL:
 * ExoPlayer for MP4 links, an inflated YouTube player view for YouTube links, and a WebView for
 * everything else. Every candidate URL is derived up front, and a single when picks the first
 * branch that matches. Each branch ties its native resource to composition: the ExoPlayer is
 * released by a DisposableEffect, the YouTube view through a remembered reference, and the WebView
 * through onRelease.
 */
package com.amplitude.android.engagement.ui.formfactors.content

import android.content.Context
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.amplitude.android.engagement.R
import com.amplitude.android.engagement.types.VideoBlock
import com.amplitude.android.engagement.types.VideoMeta
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.util.getHttpsUri
import com.amplitude.android.engagement.util.getLoomEmbedUri
import com.amplitude.android.engagement.util.getVimeoEmbedUri
import com.amplitude.android.engagement.util.getYouTubeVideoId
import com.amplitude.android.engagement.util.isMp4Uri
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

@Composable
fun VideoBlockView(
    block: VideoBlock,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // When true, the box fills the available height with square corners; otherwise it is 200dp
    // tall with 6dp rounded corners.
    val isFullScreen = remember { mutableStateOf(false) }

    val sourceUrl = block.meta.src
    // The https form feeds the MP4 check, ExoPlayer and the WebView fallback, while the YouTube,
    // Vimeo and Loom parsers read the raw src.
    val https = sourceUrl.getHttpsUri()
    val isMp4 = https.isMp4Uri()
    val youTubeId = sourceUrl.getYouTubeVideoId()
    val vimeoEmbed = sourceUrl.getVimeoEmbedUri()
    val loomEmbed = sourceUrl.getLoomEmbedUri()

    // Keyed on https, so a new player is built only when the URL changes; isMp4 is derived from
    // https, so that key covers it too. Non-MP4 sources get null, which routes the when below away
    // from the ExoPlayer branch.
    val player: ExoPlayer? =
        remember(https) {
            if (isMp4) {
                ExoPlayer
                    .Builder(context)
                    .build()
                    .apply {
                        setMediaItem(MediaItem.fromUri(https))
                        // The video loops forever and does not start on its own; the user starts
                        // it from the controller.
                        repeatMode = Player.REPEAT_MODE_ALL
                        playWhenReady = false
                        // The second argument asks ExoPlayer to manage audio focus for these
                        // attributes itself.
                        setAudioAttributes(
                            AudioAttributes
                                .Builder()
                                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                                .setUsage(C.USAGE_MEDIA)
                                .build(),
                            true,
                        )
                        // Starts loading the media item now so it is ready once playback is
                        // requested.
                        prepare()
                    }
            } else {
                null
            }
        }

    // When https changes, remember returns a new player, this effect's key changes and the old
    // player is released; leaving composition releases the current one.
    DisposableEffect(player) {
        onDispose { player?.release() }
    }

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .then(if (isFullScreen.value) Modifier.fillMaxHeight() else Modifier.height(200.dp))
                .clip(RoundedCornerShape(if (isFullScreen.value) 0.dp else 6.dp))
                .background(NudgeTheme.theme.backgroundSecondaryColor),
        contentAlignment = Alignment.Center,
    ) {
        // Branch order sets precedence: an MP4 source always takes the ExoPlayer path, even if a
        // YouTube id could also be parsed from it.
        when {
            player != null -> {
                AndroidView(
                    factory = {
                        PlayerView(context).apply {
                            this.player = player
                            layoutParams =
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                )
                            useController = true
                        }
                    },
                    update = { view -> view.player = player },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            youTubeId != null -> {
                // The factory does not run again on recomposition, so the created view is kept
                // here to let the dispose callback reach it.
                val youTubePlayerViewReference =
                    remember { mutableStateOf<YouTubePlayerView?>(null) }

                // Keyed on the video id, so a change of id or leaving composition releases the
                // view and clears the reference.
                DisposableEffect(youTubeId) {
                    onDispose {
                        youTubePlayerViewReference.value?.release()
                        youTubePlayerViewReference.value = null
                    }
                }

                AndroidView(
                    factory = {
                        createYouTubePlayerView(
                            context,
                            lifecycleOwner,
                            youTubeId,
                            onViewCreated = { view ->
                                youTubePlayerViewReference.value = view
                            },
                        )
                    },
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                )
            }
            else -> {
                // Vimeo and Loom links play through their embed pages, anything else loads as is
                val webUrl = vimeoEmbed ?: loomEmbed ?: https
                // onRelease stops any load in progress and destroys the WebView when Compose drops
                // it.
                AndroidView(
                    factory = {
                        WebView(context).apply {
                            layoutParams =
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                )
                            webViewClient = WebViewClient()
                            // Enabled so that script-driven players on the loaded page can run.
                            settings.javaScriptEnabled = true
                            loadUrl(webUrl)
                        }
                    },
                    onRelease = { view ->
                        view.stopLoading()
                        view.destroy()
                    },
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                )
            }
        }
    }
}

/**
 * Inflates the YouTube view from a layout, hands it to the caller, binds it to the host lifecycle
 * and then initializes it with player options and a ready listener.
 */
private fun createYouTubePlayerView(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    videoId: String,
    onViewCreated: (YouTubePlayerView) -> Unit,
): YouTubePlayerView {
    val youTubePlayerView =
        LayoutInflater.from(context).inflate(R.layout.view_youtube_player, null) as YouTubePlayerView
    youTubePlayerView.layoutParams =
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
    // The view is reported before initialization, so the caller already holds it and can release
    // it even if the player never becomes ready.
    onViewCreated(youTubePlayerView)

    // Registering as an observer lets the view react to the host lifecycle's events.
    lifecycleOwner.lifecycle.addObserver(youTubePlayerView)
    val options =
        IFramePlayerOptions
            .Builder()
            .controls(1)
            .origin("https://www.youtube-nocookie.com")
            .build()
    // The listener cues the video at 0 seconds once the player is ready, which loads it without
    // starting playback, matching the MP4 branch.
    youTubePlayerView.initialize(
        object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.cueVideo(videoId, 0f)
            }
        },
        true,
        options,
    )
    return youTubePlayerView
}

@Preview(showBackground = true)
@Composable
fun VideoBlockPreview() {
    // The preview uses an MP4 URL, so it renders the ExoPlayer branch.
    VideoBlockView(
        block =
            VideoBlock(
                meta = VideoMeta(type = "url", src = "https://storage.googleapis.com/gtv-videos-bucket/sample/ForBiggerMeltdowns.mp4"),
            ),
    )
}
