/*
 * Reusable Compose building blocks for a debug menu, all styled from DebugTheme colours, gaps and
 * font sizes. DebugSection puts a small title above caller-supplied content, and InfoCard wraps
 * content in a bordered, full-width card. DebugInfoRow, SelectableRow and DebugHorizontalDivider
 * are row-level pieces that can be stacked inside such a card. None of them hold state, so each
 * recomposes purely from its parameters. DebugInfoRow alone reads composition locals, to copy its
 * value to the clipboard.
 */
package com.amplitude.android.engagement.ui.debug

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.ui.theme.DebugTheme

@Composable
internal fun DebugSection(
  title: String,
  content: @Composable () -> Unit,
) {
  // Whatever content() emits becomes further children of this Column, so it stacks vertically
  // under the title.
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Text(
      text = title,
      modifier = Modifier.padding(bottom = DebugTheme.mediumGaps),
      color = DebugTheme.monochromePlus02,
      fontSize = DebugTheme.fontSizeSmall,
      fontWeight = FontWeight.Medium,
    )
    content()
  }
}

@Composable
internal fun InfoCard(content: @Composable () -> Unit) {
  // The corner radius reuses the smallGaps spacing value, and the 1dp border uses the same
  // rowBorder colour as DebugHorizontalDivider.
  Card(
    modifier = Modifier.fillMaxWidth(),
    shape = RoundedCornerShape(DebugTheme.smallGaps),
    colors =
      CardDefaults.cardColors(
        containerColor = DebugTheme.rowBackground,
      ),
    border = BorderStroke(1.dp, DebugTheme.rowBorder),
  ) {
    content()
  }
}

@Composable
internal fun DebugInfoRow(
  title: String,
  value: String,
  isHighlighted: Boolean = false,
  copyIconTint: Color = DebugTheme.analyticsCorePrimaryBase,
) {
  // Both locals are read during composition because the onClick lambda runs later, outside
  // composition, where CompositionLocals cannot be read.
  val clipboardManager = LocalClipboardManager.current
  val context = LocalContext.current

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(DebugTheme.mediumGaps),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The title is unweighted, so the Row measures it before the weighted part. A long title can
    // therefore take most of the width, and it is capped to one ellipsized line.
    Text(
      text = title,
      color = DebugTheme.monochromePlus02,
      fontSize = DebugTheme.fontSizeMedium,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
    Spacer(Modifier.width(12.dp))
    // weight(1f) gives this inner Row all width left after the title and the 12dp spacer.
    // Arrangement.End keeps the value and the copy icon at the right edge.
    Row(
      modifier = Modifier.weight(1f),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Box(
        modifier = Modifier
          .weight(1f, fill = false)
          .background(
            color = if (isHighlighted) DebugTheme.modalBackground else Color.Transparent,
            shape = RoundedCornerShape(8.dp),
          ).padding(horizontal = if (isHighlighted) 8.dp else 0.dp),
        contentAlignment = Alignment.TopStart,
      ) {
        Text(
          text = value,
          color = DebugTheme.monochromePlus05,
          fontSize = DebugTheme.fontSizeMedium,
          fontWeight = FontWeight.Medium,
          textAlign = TextAlign.End,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      }
      Spacer(Modifier.width(8.dp))
      IconButton(
        onClick = {
          clipboardManager.setText(AnnotatedString(value))
          Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show()
        },
        modifier = Modifier.size(24.dp),
      ) {
        Icon(
          imageVector = Icons.Default.ContentCopy,
          contentDescription = "Copy to clipboard",
          tint = copyIconTint,
        )
      }
    }
  }
}

@Composable
internal fun SelectableRow(
  title: String,
  modifier: Modifier = Modifier,
  showAccessory: Boolean = false,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(DebugTheme.rowBackground)
      .padding(DebugTheme.mediumGaps),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = title,
      modifier = Modifier.weight(1f),
      color = DebugTheme.monochromePlus05,
      fontSize = DebugTheme.fontSizeMedium,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
    if (showAccessory) {
      Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = DebugTheme.monochromePlus02,
      )
    }
  }
}

@Composable
internal fun DebugHorizontalDivider() {
  HorizontalDivider(
    modifier = Modifier.fillMaxWidth(),
    thickness = 1.dp,
    color = DebugTheme.rowBorder,
  )
}
