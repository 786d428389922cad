/*
 * Builds a debug screen where a tester writes a bug report in three required text fields and sends
 * it through an Android chooser with a text-file snapshot attached. The draft text lives in a
 * DebugBugReportUnsavedState supplied through a composition local, so it persists while this
 * composable leaves and re-enters composition, and the view keeps that state's hasUnsavedText flag
 * in step with the trimmed fields. Send builds the attachment from the debug context and the three
 * log buffers, writes it to the cache directory, exposes it through a FileProvider URI and opens
 * the chooser. A lifecycle observer then waits for the next resume to ask whether the report went
 * out, while back navigation with non-blank text goes through a discard confirmation.
 */
package com.amplitude.android.engagement.ui.debug

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.ui.theme.DebugTheme
import com.amplitude.android.engagement.util.debug.AnalyticsSdkCallsLogsBuffer
import com.amplitude.android.engagement.util.debug.DebugLogsBuffer
import com.amplitude.android.engagement.util.debug.ViewHierarchyLogsBuffer
import java.io.File

/**
 * The default is null, so without a provider the view shows empty fields and every state write
 * below becomes a no-op through the safe calls.
 */
internal val LocalDebugBugReportUnsavedState = compositionLocalOf<DebugBugReportUnsavedState?> { null }

/**
 * Results feed both the unsaved check and the Send gating, so a field holding only whitespace
 * counts as empty; for example "  \n" becomes "".
 */
private fun trimmedFields(
    steps: String,
    expected: String,
    actual: String
): Triple<String, String, String> =
    Triple(steps.trim(), expected.trim(), actual.trim())

/**
 * True if any one of the already-trimmed fields has text; drives the discard prompt and the shared
 * hasUnsavedText flag.
 */
private fun hasUnsavedText(fields: Triple<String, String, String>): Boolean =
    fields.first.isNotEmpty() || fields.second.isNotEmpty() || fields.third.isNotEmpty()

/**
 * Derived from the host package name so each app gets its own authority; getUriForFile needs it to
 * match a declared provider, otherwise it throws and writeSnapshotFile returns null.
 */
private fun fileProviderAuthority(context: Context): String =
    "${context.packageName}.amplitude-engagement.fileprovider"

/**
 * trimIndent strips the shared margin and the blank first and last lines of the template;
 * interpolated text is inserted as given, so multi-line answers keep their own breaks. Callers
 * pass already-trimmed fields.
 */
internal fun emailBody(
    stepsToReproduce: String,
    expectedResults: String,
    actualResults: String,
): String =
    """
    Steps to Reproduce:
    $stepsToReproduce

    ----------

    Expected Results:
    $expectedResults

    ----------

    Actual Results:
    $actualResults
    """.trimIndent()

/**
 * Renders one indented "- key: value" line per property in the map's iteration order. Line breaks
 * inside values become spaces so each property stays on one line; CRLF is replaced first so it
 * yields one space, not two, e.g. "a\r\nb" gives "    - k: a b". An empty map yields the single
 * placeholder line.
 */
private fun formattedUserDeviceProperties(props: Map<String, String>): String {
    if (props.isEmpty()) return "    (none)"
    return props.entries.joinToString("\n") { (key, value) ->
        val safe = value
            .replace("\r\n", " ")
            .replace('\n', ' ')
            .replace('\r', ' ')
        "    - $key: $safe"
    }
}

/**
 * Reads each log buffer's current value at call time, so the attachment reflects the logs as of
 * the Send tap; formatting of the log section is left to BugReportLogsSnapshot.
 */
internal fun snapshotAttachmentText(debugContext: DebugSupportContext): String {
    val logs = BugReportLogsSnapshot.buildLogsAttachmentText(
        viewHierarchyEntries = ViewHierarchyLogsBuffer.entries.value,
        sdkCallEntries = AnalyticsSdkCallsLogsBuffer.entries.value,
        generalEntries = DebugLogsBuffer.entries.value,
    )
    // The header is trimIndent-ed on its own and then concatenated, because the property lines
    // carry a four-space indent that trimIndent would otherwise strip with the template margin. A
    // blank line separates the properties from the logs.
    return """
        Guide / Survey:
        * Title: ${debugContext.nudgeTitle}
        * Variant ID: ${debugContext.variantId}
        * Project API Key: ${debugContext.projectApiKey}

        Details:
        * Step: ${debugContext.stepSummary}
        * User: ${debugContext.userId}
        * Screen: ${debugContext.screen}

        Setup:
        * Engagement SDK: v3.14.0
        * User Device Properties:
        """.trimIndent() +
        "\n" + formattedUserDeviceProperties(debugContext.userDeviceProperties) + "\n\n" + logs
}

/**
 * Returns a content URI for the attachment, or null after logging if any step throws; the Send
 * handler treats null as a silent abort.
 */
internal fun writeSnapshotFile(context: Context, text: String): Uri? =
    try {
        // The mkdirs result is ignored; if the directory cannot be created, writeText throws and
        // the catch below handles it.
        val dir = File(context.cacheDir, "bug-reports").apply { mkdirs() }
        // A fixed name means each send overwrites the previous snapshot instead of piling up files
        // in the cache.
        val file = File(dir, "bug-report-snapshot.txt")
        file.writeText(text, Charsets.UTF_8)
        FileProvider.getUriForFile(context, fileProviderAuthority(context), file)
    } catch (error: Exception) {
        AmplitudeEngagementImpl.logger.error("Failed to prepare bug report snapshot attachment", error)
        null
    }

/**
 * Opens a chooser for a send intent carrying the body text and the snapshot attachment, and calls
 * onLaunched only when startActivity returns normally.
 */
internal fun launchEmail(
    context: Context,
    emailBody: String,
    snapshotUri: Uri,
    onLaunched: () -> Unit,
) {
    val email = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        // Recipient and subject are prefilled so the user only needs to choose an app and send.
        putExtra(Intent.EXTRA_EMAIL, arrayOf("bug-reports@reports.example"))
        putExtra(Intent.EXTRA_SUBJECT, "Guides & Surveys - Android Debug Bug Report")
        putExtra(Intent.EXTRA_TEXT, emailBody)
        putExtra(Intent.EXTRA_STREAM, snapshotUri)
        // Putting the URI in ClipData as well as EXTRA_STREAM lets the read-grant flag cover the
        // attachment, since Android applies URI grants to the intent's data and ClipData.
        clipData = ClipData.newRawUri("bug-report-snapshot", snapshotUri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    // The chooser intent carries the grant flag too, because the receiving app is started from the
    // chooser rather than straight from the inner intent.
    val intent = Intent.createChooser(email, "Send bug report").apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    try {
        context.startActivity(intent)
        // Running onLaunched only after a successful start means a failed launch never arms the
        // later "did you finish" prompt.
        onLaunched()
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException is caught; the user gets a toast and no pending state
        // changes.
        Toast.makeText(context, "No email app available", Toast.LENGTH_SHORT).show()
    }
}

/**
 * onBack runs only after any needed discard confirmation; onSendLaunched runs only when the user
 * answers Yes after returning from the chooser, not when the chooser opens.
 */
@Composable
internal fun DebugBugReportView(
    debugContext: DebugSupportContext,
    onBack: () -> Unit,
    onSendLaunched: () -> Unit = {},
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val unsavedState = LocalDebugBugReportUnsavedState.current

    var showCloseBugReportAlert by remember { mutableStateOf(false) }
    // Holds the navigation to perform if the user confirms discarding; every exit path of the
    // dialog clears it, so a stale action cannot run later.
    val pendingCloseBugReportAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    var showAfterMailFinishedAlert by remember { mutableStateOf(false) }
    // True only between a successful chooser launch and the next ON_RESUME.
    var pendingAfterShareSheetReturn by remember { mutableStateOf(false) }

    // A missing state falls back to empty strings, which disables Send and lets back navigate at
    // once.
    val stepsToReproduce = unsavedState?.stepsToReproduce.orEmpty()
    val expectedResults = unsavedState?.expectedResults.orEmpty()
    val actualResults = unsavedState?.actualResults.orEmpty()

    // Keyed on the raw strings, so trimming reruns only when one of them changes.
    val fields = remember(stepsToReproduce, expectedResults, actualResults) {
        trimmedFields(stepsToReproduce, expectedResults, actualResults)
    }

    // SideEffect runs after every successful recomposition, so the shared flag follows the latest
    // fields; after the Yes answer clears the text, the next recomposition publishes false.
    SideEffect {
        unsavedState?.hasUnsavedText = hasUnsavedText(fields)
    }

    // On leaving composition the flag is reset while the draft text itself stays in the shared
    // state.
    DisposableEffect(Unit) {
        onDispose {
            unsavedState?.hasUnsavedText = false
        }
    }

    // Once the user comes back from the share sheet, ask whether the report was sent.
    DisposableEffect(lifecycleOwner) {
        // The lambda captures the delegated state holders, so it reads and writes live state
        // rather than values frozen at registration.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // ON_RESUME also fires on ordinary returns to the app; the flag limits the prompt
                // to the first resume after a launch, and clearing it first shows the dialog once.
                if (!pendingAfterShareSheetReturn) return@LifecycleEventObserver
                pendingAfterShareSheetReturn = false
                showAfterMailFinishedAlert = true
            }
        }
        // Keyed on lifecycleOwner, so a new owner re-registers while onDispose removes the old
        // observer, avoiding duplicate prompts.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // System back follows the same rule as the header arrow: with non-blank text, onBack is stored
    // and the dialog decides; otherwise it runs immediately.
    BackHandler {
        if (hasUnsavedText(fields)) {
            pendingCloseBugReportAction.value = onBack
            showCloseBugReportAlert = true
        } else {
            onBack()
        }
    }

    // All three trimmed fields must have text; for example steps "x", expected "y", actual " "
    // leaves Send disabled.
    val canSend = fields.first.isNotEmpty() &&
        fields.second.isNotEmpty() &&
        fields.third.isNotEmpty()

    // Dismissing or cancelling drops the stored action without navigating.
    if (showCloseBugReportAlert) {
        AlertDialog(
            onDismissRequest = {
                showCloseBugReportAlert = false
                pendingCloseBugReportAction.value = null
            },
            title = { Text("Close Bug Report?") },
            text = { Text("Your draft will not be saved.") },
            confirmButton = {
                TextButton(
                    onClick = {
                        showCloseBugReportAlert = false
                        val action = pendingCloseBugReportAction.value
                        pendingCloseBugReportAction.value = null
                        if (unsavedState != null) {
                            // The draft is cleared before the action runs, so a later re-entry
                            // starts empty; the flag is set directly because the view may leave
                            // composition before another SideEffect would run.
                            unsavedState.stepsToReproduce = ""
                            unsavedState.expectedResults = ""
                            unsavedState.actualResults = ""
                            unsavedState.hasUnsavedText = false
                        }
                        action?.invoke()
                    }
                ) {
                    Text("Close")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showCloseBugReportAlert = false
                        pendingCloseBugReportAction.value = null
                    }
                ) {
                    Text("Cancel")
                }
            }
        )
    }

    // Yes clears the draft and reports completion to the caller; No or dismissal only hides the
    // dialog and keeps the text for another attempt.
    if (showAfterMailFinishedAlert) {
        AlertDialog(
            onDismissRequest = { showAfterMailFinishedAlert = false },
            title = { Text("Did you finish sending the bug report?") },
            text = { Text("If you sent it, tap Yes. If not, tap No to return.") },
            confirmButton = {
                TextButton(
                    onClick = {
                        showAfterMailFinishedAlert = false
                        unsavedState?.stepsToReproduce = ""
                        unsavedState?.expectedResults = ""
                        unsavedState?.actualResults = ""
                        onSendLaunched()
                    }
                ) {
                    Text("Yes")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showAfterMailFinishedAlert = false }
                ) {
                    Text("No")
                }
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DebugTheme.modalBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Send rechecks canSend, writes the snapshot before building the body and stops if writing
        // fails, and resets the pending flag before launching so only a launch that starts
        // successfully arms the resume prompt.
        DebugOverlayHeader(
            title = "Report a Bug",
            onBack = {
                if (hasUnsavedText(fields)) {
                    pendingCloseBugReportAction.value = onBack
                    showCloseBugReportAlert = true
                } else {
                    onBack()
                }
            },
            actions = {
                TextButton(
                    onClick = {
                        if (!canSend) return@TextButton

                        val attachmentText = snapshotAttachmentText(debugContext)
                        val snapshotUri = writeSnapshotFile(context, attachmentText) ?: return@TextButton
                        val body = emailBody(
                            stepsToReproduce = fields.first,
                            expectedResults = fields.second,
                            actualResults = fields.third
                        )

                        pendingAfterShareSheetReturn = false
                        launchEmail(
                            context = context,
                            emailBody = body,
                            snapshotUri = snapshotUri,
                            onLaunched = {
                                pendingAfterShareSheetReturn = true
                            }
                        )
                    },
                    enabled = canSend
                ) {
                    Text(
                        "Send",
                        color = if (canSend) {
                            // The label colour mirrors the enabled state, since the gate is the
                            // same canSend value.
                            DebugTheme.analyticsCorePrimaryBase
                        } else {
                            DebugTheme.analyticsCorePrimaryDisabledPlus02
                        },
                        fontSize = 14.sp
                    )
                }
            }
        )

        // Padding placed after verticalScroll applies to the scrolled content, so the gaps and the
        // 24dp bottom margin scroll with the cards.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(DebugTheme.mediumGaps)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each card writes straight into the shared state and reads its value back on
            // recomposition, so without a provider typed text is dropped.
            BugReportTextCard(
                title = "Steps to Reproduce",
                subtitle = "List the actions you took.",
                value = stepsToReproduce,
                onValueChange = { unsavedState?.stepsToReproduce = it },
                placeholder = "1. Open the app\n2. Tap on...\n3. Notice the issue",
                minHeight = 132.dp
            )
            Spacer(modifier = Modifier.height(16.dp))
            BugReportTextCard(
                title = "Expected Results",
                subtitle = "What should have happened?",
                value = expectedResults,
                onValueChange = { unsavedState?.expectedResults = it },
                placeholder = "What should have happened?",
                minHeight = 112.dp
            )
            Spacer(modifier = Modifier.height(16.dp))
            BugReportTextCard(
                title = "Actual Results",
                subtitle = "What happened instead?",
                value = actualResults,
                onValueChange = { unsavedState?.actualResults = it },
                placeholder = "What happened instead? Include any errors you saw.",
                minHeight = 112.dp
            )
        }
    }
}

@Composable
private fun BugReportTextCard(
    title: String,
    subtitle: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    minHeight: Dp,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(DebugTheme.smallGaps),
        colors = CardDefaults.cardColors(containerColor = DebugTheme.rowBackground),
        border = BorderStroke(1.dp, DebugTheme.rowBorder)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    title,
                    color = DebugTheme.monochromePlus05,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The red asterisk marks every card as required, matching the rule that Send needs
                // all three fields.
                Text(
                    " *",
                    color = Color.Red,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Text(
                subtitle,
                modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                color = DebugTheme.monochromePlus02,
                fontSize = 13.sp
            )
            // Both minLines and heightIn set a floor on the field's height; whichever is taller
            // applies.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = minHeight),
                placeholder = {
                    Text(
                        text = placeholder,
                        color = DebugTheme.monochromePlus02,
                        fontSize = 14.sp
                    )
                },
                minLines = 4,
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = DebugTheme.analyticsCorePrimaryBase,
                    focusedBorderColor = DebugTheme.analyticsCorePrimaryBase,
                    unfocusedBorderColor = DebugTheme.rowBorder,
                    focusedLabelColor = DebugTheme.analyticsCorePrimaryBase
                )
            )
        }
    }
}
