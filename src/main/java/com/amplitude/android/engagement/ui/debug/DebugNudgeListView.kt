/*
 * Renders a full-screen debug picker that lists guides and surveys and lets the user search them
 * and choose one by id. Typing in the search field updates `searchText`, whose trimmed value
 * filters `items` by title, and that filtered list drives both the rows and the empty-result
 * message. Tapping a row launches a coroutine that reports the row's id through
 * `onVariantSelected` and then calls `onBack`, in that order. The row whose id equals
 * `selectedVariantId` gets a check mark, so a null selection marks no row.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.GuideOrSurvey
import com.amplitude.android.engagement.ui.theme.DebugTheme
import kotlinx.coroutines.launch

@Composable
internal fun DebugNudgeListView(
    selectedVariantId: Int?,
    items: List<GuideOrSurvey>,
    onVariantSelected: (Int) -> Unit,
    onBack: () -> Unit,
) {
    // Held with `remember`, so the query survives recomposition but is reset whenever this
    // composable leaves the composition.
    var searchText by remember { mutableStateOf("") }
    // Trimming means a query of only spaces counts as empty and shows the whole list, and a query
    // like " promo " matches titles containing "promo".
    val trimmedSearch = searchText.trim()
    // Keyed on the trimmed query and the list, so adding or removing surrounding spaces does not
    // refilter. An empty query returns `items` itself, keeping its order; a non-empty query keeps
    // matching items in their original order.
    val filteredItems =
        remember(trimmedSearch, items) {
            if (trimmedSearch.isEmpty()) items else items.filter { it.title.contains(trimmedSearch, ignoreCase = true) }
        }
    // Coroutines launched from this scope are cancelled when the composable leaves the
    // composition.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(DebugTheme.modalBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Three children share this box, each placed by its own alignment: the back button at the
        // start, the title in the center and a blank slot at the end.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DebugTheme.mediumGaps)
                    .padding(top = 20.dp),
        ) {
            IconButton(
                onClick = onBack,
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .width(40.dp)
                        .height(40.dp),
            ) {
                Icon(Icons.AutoMirrored.Default.ArrowBack, contentDescription = "Back")
            }
            Text(
                text = "Available Guides & Surveys",
                color = DebugTheme.monochromePlus05,
                fontSize = DebugTheme.fontSizeLarge,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.align(Alignment.Center),
            )
            // Fills the end position with an empty 48 dp square while the title keeps
            // `Alignment.Center` within the box.
            Spacer(
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .width(48.dp)
                        .height(48.dp),
            )
        }

        // This card holds the search row and sits above the list, so it stays fixed while the list
        // below scrolls.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(DebugTheme.mediumGaps),
            shape = RoundedCornerShape(DebugTheme.smallGaps),
            colors = CardDefaults.cardColors(containerColor = DebugTheme.rowBackground),
            border = BorderStroke(1.dp, DebugTheme.rowBorder),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(DebugTheme.mediumGaps),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Default.Search, contentDescription = null, tint = DebugTheme.monochromePlus02)
                Spacer(modifier = Modifier.width(8.dp))
                // `onValueChange` stores the raw text, spaces included; trimming happens only when
                // filtering.
                BasicTextField(
                    value = searchText,
                    onValueChange = { searchText = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle =
                        TextStyle(
                            color = DebugTheme.monochromePlus05,
                            fontSize = DebugTheme.fontSizeMedium,
                        ),
                    singleLine = true,
                    cursorBrush = SolidColor(DebugTheme.analyticsCorePrimaryBase),
                    decorationBox = { inner ->
                        if (searchText.isEmpty()) {
                            // The placeholder checks the raw text, not the trimmed one, so typing
                            // a single space hides it even though the list stays unfiltered.
                            Text(
                                text = "Search guides & surveys",
                                color = DebugTheme.monochromePlus02,
                                fontSize = DebugTheme.fontSizeMedium,
                            )
                        }
                        inner()
                    },
                )
            }
        }

        // `weight(1f)` gives the list all height left after the header and search card. Because
        // `verticalScroll` comes before the paddings, the padding scrolls along with the rows.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(horizontal = DebugTheme.mediumGaps)
                    .padding(bottom = DebugTheme.mediumGaps),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The message needs a non-empty query. If `items` is empty and nothing is typed, the
            // else branch runs and draws an empty card with no rows.
            if (filteredItems.isEmpty() && trimmedSearch.isNotEmpty()) {
                Text(
                    text = "No matches found",
                    color = DebugTheme.monochromePlus02,
                    fontSize = DebugTheme.fontSizeMedium,
                    modifier = Modifier.fillMaxWidth().padding(DebugTheme.mediumGaps),
                )
            } else {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(DebugTheme.smallGaps),
                    colors = CardDefaults.cardColors(containerColor = DebugTheme.rowBackground),
                    border = BorderStroke(1.dp, DebugTheme.rowBorder),
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each item, guide or survey alike, becomes one clickable row keyed to the
                        // item's `id`.
                        filteredItems.forEachIndexed { index, survey ->
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // The selection callback runs before `onBack`, so the
                                            // caller receives the new id before being told to
                                            // leave this screen.
                                            scope.launch {
                                                onVariantSelected(survey.id)
                                                onBack()
                                            }
                                        }.padding(DebugTheme.mediumGaps),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = survey.title,
                                    color = DebugTheme.monochromePlus05,
                                    fontSize = DebugTheme.fontSizeLarge,
                                    modifier = Modifier.weight(1f),
                                )
                                // The comparison uses ids, so any item sharing the selected id
                                // shows the check mark, including items hidden by an earlier
                                // filter once they reappear.
                                if (selectedVariantId == survey.id) {
                                    Icon(
                                        Icons.Default.CheckCircle,
                                        contentDescription = null,
                                        tint = DebugTheme.analyticsCorePrimaryBase,
                                        modifier = Modifier.width(20.dp).height(20.dp),
                                    )
                                }
                            }
                            // Dividers go only between rows: with three filtered items,
                            // `lastIndex` is 2, so dividers follow rows 0 and 1 and none follows
                            // the last row.
                            if (index < filteredItems.lastIndex) {
                                HorizontalDivider(
                                    modifier = Modifier.fillMaxWidth(),
                                    thickness = 1.dp,
                                    color = DebugTheme.rowBorder,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
