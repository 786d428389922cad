/*
 * Classifies URL strings by host and turns YouTube, Vimeo and Loom links into video ids or embed
 * URLs. Each host check needs a parsed scheme and host, then compares the lowercased host with a
 * fixed set. The id extractors parse the link again after getHttpsUri has swapped an http scheme
 * for https, and they return null on any mismatch.
 */
package com.amplitude.android.engagement.util

import android.net.Uri

private val VALID_YOUTUBE_HOSTS = setOf(
    "youtube.com",
    "www.youtube.com",
    "m.youtube.com",
    "youtu.be"
)
private val VALID_VIMEO_HOSTS = setOf(
    "vimeo.com",
    "www.vimeo.com",
    "player.vimeo.com"
)

private val VALID_LOOM_HOSTS = setOf(
    "loom.com",
    "www.loom.com",
)

/**
 * True only when Android's Uri parser finds both a scheme and a host, so a relative path or
 * "mailto:x" is rejected.
 */
fun String.isValidUri(): Boolean {
    val uri = Uri.parse(this)
    return uri.scheme != null && uri.host != null
}

fun String.isMp4Uri(): Boolean {
    if (!this.isValidUri()) return false
    val extension = this.substringAfterLast(".").lowercase()
    return extension == "mp4"
}

private fun String.isYouTubeUri(): Boolean {
    if (!this.isValidUri()) return false
    val host = Uri.parse(this).host?.lowercase() ?: return false
    return VALID_YOUTUBE_HOSTS.contains(host)
}

fun String.getYouTubeVideoId(): String? {
    if (!this.isYouTubeUri()) return null
    
    val uri = Uri.parse(this.getHttpsUri())
    // For youtu.be the id is the first path segment ("youtu.be/abc" gives "abc"); other hosts read
    // the v query parameter.
    return when (uri.host) {
        "youtu.be" -> uri.pathSegments.firstOrNull()
        else -> uri.getQueryParameter("v")
    }
}

private fun String.isVimeoUri(): Boolean {
    if (!this.isValidUri()) return false
    val host = Uri.parse(this).host?.lowercase() ?: return false
    return VALID_VIMEO_HOSTS.contains(host)
}

fun String.getVimeoVideoId(): String? {
    if (!this.isVimeoUri()) return null
    // Strip out "video" or "videos" segment from the hierachy,
    // since we need the id which is last element after the strip
    val segments = Uri.parse(this.getHttpsUri()).pathSegments
        ?.filterNot { it == "video" || it == "videos" } ?: return null
    // Only a numeric last segment counts: "vimeo.com/123456" and "player.vimeo.com/video/123456"
    // both give "123456", while a text slug gives null.
    return segments.lastOrNull()?.takeIf { it.toIntOrNull() != null }
}

fun String.getVimeoEmbedUri(): String? {
    return this.getVimeoVideoId()?.let {
        "https://player.vimeo.com/video/$it?fullscreen=1&playsinline=1"
    }
}

private fun String.isLoomUri(): Boolean {
    if (!this.isValidUri()) return false
    val host = Uri.parse(this).host?.lowercase() ?: return false
    return VALID_LOOM_HOSTS.contains(host)
}
fun String.getLoomEmbedUri(): String? {
    if (!this.isLoomUri()) return null
    val segments = Uri.parse(this.getHttpsUri()).pathSegments ?: return null
    if (segments.firstOrNull() != "share") return null
    val videoId = segments.getOrNull(1)?.takeIf { it.isNotEmpty() } ?: return null
    return "https://www.loom.com/embed/$videoId"
}

fun String.getHttpsUri(): String {
    return if (!this.isValidUri()) {
        this
    } else {
        val uri = Uri.parse(this)
        // Only a plain http scheme is rewritten; other schemes and invalid strings come back
        // unchanged.
        if (uri.scheme == "http") {
            uri.buildUpon().scheme("https").build().toString()
        } else {
            this
        }
    }
}
