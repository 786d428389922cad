/*
 * Draws a full-screen support menu for the debug overlay with Jetpack Compose: a header with a
 * back action, a card of documentation links, and a card that starts a bug report.
 * DebugSupportMenuView builds a fixed list of SupportResource values on each composition and
 * renders each one through SupportResourceRow. Each row shows the link's URL with its scheme
 * stripped by displayUrl. Tapping a resource row hands its URL to openSupportUrl, which asks the
 * system to view it and shows a toast if no app can. The back and bug-report taps go straight to
 * the caller's callbacks, so navigation stays with the caller.
 */
package com.amplitude.android.engagement.ui.debug

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.amplitude.android.engagement.ui.theme.DebugTheme

/**
 * Stateless screen: it holds no state of its own beyond scroll position, and onBack and
 * onOpenBugReport are only invoked, never stored.
 */
@Composable
fun DebugSupportMenuView(
    onBack: () -> Unit,
    onOpenBugReport: () -> Unit,
) {
    // The Context is captured here because the click lambdas below run outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // The list is rebuilt on every recomposition, since it is not remembered; its order is the
    // on-screen order of the rows.
    val resources =
        listOf(
            SupportResource(
                icon = Icons.Default.Description,
                iconTint = DebugTheme.analyticsCorePrimaryBase,
                title = "Install and Initialize the SDK",
                url = "https://amplitude.com/docs/guides-and-surveys/guides-and-surveys-android-sdk",
            ),
            SupportResource(
                icon = Icons.Default.Layers,
                iconTint = DebugTheme.alertPositivePlus02,
                title = "Guides and Surveys Overview",
                url = "https://amplitude.com/docs/guides-and-surveys",
            ),
        )
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(DebugTheme.modalBackground),
    ) {
        DebugOverlayHeader("Support", onBack)
        // The inner column scrolls while the header above it stays fixed, because only this column
        // carries verticalScroll.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(DebugTheme.mediumGaps),
        ) {
            SupportSectionHeader("RESOURCES")
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(DebugTheme.smallGaps),
                colors = CardDefaults.cardColors(containerColor = DebugTheme.rowBackground),
                border = BorderStroke(1.dp, DebugTheme.rowBorder),
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The index is used only to decide where dividers go.
                    resources.forEachIndexed { index, resource ->
                        SupportResourceRow(
                            icon = resource.icon,
                            iconTint = resource.iconTint,
                            title = resource.title,
                            subtitle = resource.url.displayUrl(),
                            onClick = { context.openSupportUrl(resource.url) },
                        )
                        // Draws a divider only between rows, never after the last one. With two
                        // resources lastIndex is 1, so a divider follows index 0 only. An empty
                        // list has lastIndex -1, so it draws neither rows nor dividers.
                        if (index < resources.lastIndex) {
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = DebugTheme.rowBorder,
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            SupportSectionHeader("REPORT AN ISSUE")
            // The card and its inner row both call onOpenBugReport on click. This means a tap
            // anywhere on the card opens the bug report.
            Card(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onOpenBugReport),
                shape = RoundedCornerShape(DebugTheme.smallGaps),
                colors = CardDefaults.cardColors(containerColor = DebugTheme.rowBackground),
                border = BorderStroke(1.dp, DebugTheme.rowBorder),
            ) {
                SupportResourceRow(
                    icon = DebugIcons.Flag,
                    iconTint = DebugTheme.alertNegativePlus01,
                    title = "Log a Bug",
                    subtitle = "Describe an issue with your current guide or survey",
                    onClick = onOpenBugReport,
                )
            }
        }
    }
}

private fun String.displayUrl(): String = removePrefix("https://").removePrefix("http://")

/**
 * Sends an ACTION_VIEW intent for the URL, so any installed app that handles the link may open it.
 */
private fun Context.openSupportUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException is caught, the case where no app can view the link; the
        // user then gets a short toast instead of a crash.
        Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show()
    }
}

@Composable
private fun SupportSectionHeader(title: String) {
    Text(
        title,
        modifier =
            Modifier
                .padding(horizontal = 4.dp)
                .padding(bottom = 16.dp),
        color = DebugTheme.monochromePlus02,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
private fun SupportResourceRow(
    icon: ImageVector,
    iconTint: Color,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // The clickable modifier sits before padding, so the whole row, padding included, is the tap
    // target.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 40dp rounded tile fills with the tint at 10% alpha behind a 22dp icon in the full
        // tint. This lets one color value give both the background and the foreground.
        Box(
            modifier =
                Modifier
                    .size(40.dp)
                    .background(iconTint.copy(alpha = 0.10f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = iconTint,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives the text column all the width left after the icon tile and the arrow, so
        // the arrow stays at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = DebugTheme.monochromePlus05,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp,
            )
            // The subtitle is capped at two lines, so a long URL or description wraps once and is
            // then cut off.
            Text(
                subtitle,
                color = DebugTheme.monochromePlus02,
                fontSize = 13.sp,
                lineHeight = 19.sp,
                maxLines = 2,
            )
        }
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp),
            tint = DebugTheme.monochromePlus02,
        )
    }
}
