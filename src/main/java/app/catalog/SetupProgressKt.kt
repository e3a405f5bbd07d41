/*
 * Shows a full-screen progress card for a three-step setup: a header, a progress bar, one row per
 * step and, on failure, an error panel with back and retry buttons. SubmissionProgress owns the
 * step states, the finished-step count and the error text, and passes them down through ListBlock
 * to stepProgressBar, StepItems and ErrorPanel. A coroutine keyed on a retry counter marks each
 * step active and then done on a timer, and only afterwards waits for the submission state to
 * leave Submitting. A retry resets all state and bumps the counter, which restarts that coroutine.
 * The remaining top-level functions re-expose the private parts under other names or parameter
 * shapes, and map StepStatus values onto StepState.
 */
@file:JvmName("SetupProgressKt")

package app.catalog

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.receipt.primaryButton as PrimaryButton
import app.receipt.TextButtonWithColors as SecondaryButton
import app.ui.screens2.AppScreens2 as CommonIcons
import app.ui.screens2.AppComposables as SetupIcons
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.order.ErrorEvent
import app.order.SubmissionState
import app.compose.theme.ColorPalette

//Steps to track:
@JvmField
val steps = listOf(
    ProgressStep("Menyiapkan Kategori",    "Mengimpor kategori layanan...",        SetupIcons.getStoreIcon()),
    ProgressStep("Menyiapkan Tipe Layanan","Mengimpor tipe layanan...",    SetupIcons.getLaundryServiceIcon()),
    ProgressStep("Menduplikasi Layanan", "Menyalin layanan & harga ke outlet...",     CommonIcons.getCopyIcon()))

// Delay per step, in milliseconds
private val delays = listOf(1200L, 1400L, 1200L)

/**
 * Runs the timed step animation and then reports the submission result. onComplete receives the
 * outlet id on success; onRetry is called after the local state has been reset; onDismissError is
 * wired to the error panel's back button.
 */
@Composable
fun SubmissionProgress (
    submissionState: SubmissionState,
    onComplete: (String) -> Unit,
    onRetry: () -> Unit,
    onDismissError: () -> Unit ) {

    val total = steps.size

    // Snapshot-state list, so writing one element recomposes only what reads it; it starts with
    // one Pending entry per entry in steps.
    val stepStates = remember {
        mutableStateListOf(*Array(total) { StepState.Pending }) }

    // Number of steps finished so far, from 0 to total; it drives the progress bar and its "Step n
    // of total" label.
    var step     by remember { mutableStateOf(0)    }
    var error    by remember { mutableStateOf<String?>(null) }
    // Used only as the LaunchedEffect key; incrementing it cancels the running effect and starts a
    // fresh one.
    var retryCount     by remember { mutableStateOf(0)}

    // Lets the long-running effect read the newest submissionState without restarting each time
    // the caller passes a new one.
    val currentState by rememberUpdatedState(submissionState)

    // Restarts the step animation on every retry
    LaunchedEffect(retryCount) {
        // Steps advance strictly in order, whatever the real submission is doing, so a fast result
        // is still shown only after every step has played.
        for (i in 0 until total) {
            stepStates[i] = StepState.Active
            // Falls back to 1200 ms for any step beyond the delays list; with the three listed
            // delays the whole run takes 1200 + 1400 + 1200 = 3800 ms.
            delay(delays.getOrElse(i) { 1200L })
            stepStates[i] = StepState.Done
            step = i + 1
        }

        // Wait for the submission result
        val result = snapshotFlow { currentState }.first { it !is SubmissionState.Submitting }
        // Any result other than Submitted or ErrorEvent ends the effect silently, leaving every
        // step shown as Done.
        when(result) {
            is SubmissionState.Submitted -> { onComplete(result.outletId) }
            is ErrorEvent -> { stepStates[total - 1] = StepState.Error
                error = result.message }
            else -> {}
        }
    }

    // The retry lambda below is built on each recomposition, but it only writes to remembered
    // state, so every call resets the same list and counters.
    ListBlock(
        stepStates = stepStates,
        currentStep = step,
        totalSteps = total,
        message = error,
        onRetry = {
            for (i in 0 until total) {
                // Reset happens before retryCount++ and onRetry(), so the restarted effect and the
                // caller both start from a clean Pending state with no error shown.
                stepStates[i] = StepState.Pending
            }
            error = null
            step = 0
            retryCount++
            onRetry()
        },
        onDismiss = onDismissError
    )
}

// ── Error Panel ──────────────────────────────────────────────────────────────

/** ErrorPanel as its restart lambda (ShortcutAction) calls it: the changed flags first, the composer last; it opens its restart group with ShortcutAction 2. */
fun ErrorPanel(changed: Int, message: String, onRetry: () -> Unit, onDismiss: () -> Unit, composer: Composer) =
    runtime.RestartGroups.group((composer as? u0.q_2)?.real ?: composer, app.ui.screens.ShortcutAction(message, onRetry, onDismiss, changed, 2)) {
        ErrorPanel(message, onRetry, onDismiss)
    }

/**
 * Red-tinted message box with two buttons of equal width beneath it.
 */
@Composable
private fun ErrorPanel(message: String, onRetry: () -> Unit,
                       onDismiss: () -> Unit,) {
    Column(modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally) {

        Box(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.ErrorContainer)
                .padding(12.dp)) {

            Text(message, style = MaterialTheme.typography.bodySmall,
                color = ColorPalette.Error)}

        Spacer(modifier = Modifier.height(12.dp))

        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top) {
            // Both buttons take weight 1f, so the row is split in half; the back button gets
            // neutral border-colored styling to set it apart from the primary retry.
            SecondaryButton(
                "Kembali",
                onDismiss,
                Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ColorPalette.Border,
                    contentColor = ColorPalette.TextPrimary
                ))

            PrimaryButton(
                "Coba Lagi",
                onRetry,
                Modifier.weight(1f))}
    }

}

/** ListBlock as its restart lambda (ListSectionContent) calls it, under the name StepsList: the composer and changed flags last. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StepsList(stepStates: List<StepState>, currentStep: Int, totalSteps: Int, message: String?, onRetry: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { ListBlock(stepStates, currentStep, totalSteps, message, onRetry, onDismiss) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

// The progress card's parts under the names CardBodyContent draws them by.
@Composable
internal fun CardHeader() = LoadingIndicator()

/**
 * Each element must be a StepStatus; anything else throws on the cast before StepItems is reached.
 */
@Composable
internal fun ItemList(stepStates: List<Any>, totalSteps: Int) = StepItems(stepStates.map { stepState(it as StepStatus) }, totalSteps)

@Composable
internal fun SelectionSummary(step: Int, total: Int) = stepProgressBar(step, total)

@Composable
internal fun HintRow(message: String, onRetry: () -> Unit, onDismiss: () -> Unit) = ErrorPanel(message, onRetry, onDismiss)

@Composable
private fun stepProgressBar(step: Int, total: Int) {
    // Animates toward the share of steps done over 400 ms; for example, step 2 of total 3 targets
    // 2 / 3 ≈ 0.667. A total of 0 would divide by zero.
    val progress by animateFloatAsState(
        targetValue = step.toFloat() / total,
        animationSpec = tween(durationMillis = 400)
    )

    LinearProgressIndicator(
        progress = { progress },
        modifier = Modifier.fillMaxWidth()
            .height(6.dp)
            .clip(RoundedCornerShape(3.dp)),
        color = ColorPalette.Primary,
        trackColor = ColorPalette.Border,
        strokeCap = StrokeCap.Round
    )

    Spacer(Modifier.height(8.dp))

    Text(
        text = if (step == 0) "Memulai..." else "Step $step of $total",
        style = MaterialTheme.typography.labelSmall,
        color = ColorPalette.TextSecondary
    )
}

/** The step bar as IntPairInvoker's restart calls it (step, total). */
@Composable
fun StepProgressBar(step: Int, total: Int) = stepProgressBar(step, total)

/**
 * Dims the whole screen with a scrim and centres the card; the order header, bar, step list and
 * optional error sets the card's top-to-bottom layout.
 */
@Composable
private fun ListBlock (
    stepStates: List<StepState>,
    currentStep: Int,
    totalSteps: Int,
    message: String?,
    onRetry: () -> Unit,
    onDismiss: () -> Unit ) {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(ColorPalette.Scrim),
        contentAlignment = Alignment.Center) {

        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = ColorPalette.Surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        )
        {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoadingIndicator()

                Spacer(Modifier.height(20.dp))

                stepProgressBar(currentStep, totalSteps)

                Spacer(Modifier.height(16.dp))

                StepItems(stepStates, totalSteps)

                // The panel and its spacer are present only while an error message is set, so
                // clearing message to null on retry removes both.
                if (message != null) {
                    Spacer(Modifier.height(16.dp))
                    ErrorPanel(message, onRetry, onDismiss)
                }
            }
        }
    }
}

/**
 * Static header: the icon and both texts are fixed and do not change with step progress or errors.
 */
@Composable
private fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(ColorPalette.PrimaryLight),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = CommonIcons.getCopyIcon(),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = ColorPalette.Primary
        )
    }

    Spacer(Modifier.height(16.dp))

    Text(
        text = "Menduplikasi Layanan",
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.SemiBold,
        color = ColorPalette.TextPrimary
    )

    Spacer(Modifier.height(4.dp))

    Text(
        text = "Mohon tunggu sementara kami menyiapkan layanan...",
        style = MaterialTheme.typography.bodyMedium,
        color = ColorPalette.TextSecondary)
}

@Composable
fun StepItems(
    stepStates: List<StepState>,
    totalSteps: Int ) {

    // Iterates the steps list, not stepStates, and indexes into stepStates, so stepStates must
    // hold at least as many entries as steps.
    steps.forEachIndexed { idx, step ->
        StepRow( index = idx, step = step, state = stepStates[idx])

        // Spacing goes only between rows; with totalSteps 3, gaps follow rows 0 and 1 but not row
        // 2.
        if (idx < totalSteps - 1) {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }

}

@Composable
private fun StepRow(
    index: Int,
    step: ProgressStep,
    state: StepState)
{
    // Pending rows are faint, finished rows slightly dimmed, and the active and failed rows fully
    // opaque; this alpha applies to both texts.
    val alpha = when (state) {
        StepState.Pending -> 0.4f
        StepState.Active -> 1f
        StepState.Done -> 0.7f
        StepState.Error -> 1f
    }

    Row(modifier = Modifier.fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        StepStatusIcon(
            index = index,
            state = state)

        Spacer(Modifier.width(12.dp))

        // Pending falls to the else branch and uses the secondary color at 0.4 alpha, matching the
        // faded Pending text.
        Icon(imageVector = step.icon, contentDescription = null,
            tint = when (state) {
                StepState.Active -> ColorPalette.Primary
                StepState.Done -> ColorPalette.Success
                StepState.Error -> ColorPalette.Error
                else -> ColorPalette.TextSecondary.copy(alpha = 0.4f)},
            modifier = Modifier.size(20.dp))

        Spacer(Modifier.width(10.dp))

        Column(modifier = Modifier.weight(1f)) {
            Text(step.title,
                style = MaterialTheme.typography.bodyMedium,
                color = ColorPalette.TextPrimary
                    .copy(alpha = alpha),
                fontWeight = if (state == StepState.Active)
                    FontWeight.Medium else FontWeight.Normal)

            Text(step.subtitle,
                style = MaterialTheme.typography.bodySmall,
                fontSize = 11.sp,
                color = ColorPalette.TextSecondary
                    .copy(alpha = alpha))
        }

    }

}

/** A setup step's status mark for a [StepStatus] (Completed is the Done mark). */
@Composable
fun StepStatusIcon(index: Int, status: StepStatus) = StepStatusIcon(index, stepState(status))

/**
 * One-to-one mapping; the only renamed case is Completed, which becomes Done.
 */
private fun stepState(status: StepStatus) = when (status) {
    StepStatus.Pending -> StepState.Pending
    StepStatus.Active -> StepState.Active
    StepStatus.Completed -> StepState.Done
    StepStatus.Error -> StepState.Error
}

@Composable
private fun StepStatusIcon(index: Int, state: StepState) {
    // Crossfades the circle's color over 300 ms whenever the state changes, for example from
    // Primary to Success as a step completes.
    val bgColor by animateColorAsState(
        targetValue = when (state) {
            StepState.Pending -> ColorPalette.Border
            StepState.Active -> ColorPalette.Primary
            StepState.Done -> ColorPalette.Success
            StepState.Error -> ColorPalette.Error },

        animationSpec = tween(
            durationMillis = 300)
    )

    Box(modifier = Modifier
            .size(28.dp)
            .clip(CircleShape)
            .background(bgColor),
        contentAlignment = Alignment.Center) {
        // Done shows a check, Active a small spinner and Error an error icon, all in white.
        // Pending shows the step number on the border-colored circle.
        when (state) {
            StepState.Done -> Icon(
                imageVector = CommonIcons.getCheckIcon(),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(16.dp))

            StepState.Active -> CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = Color.White,
                strokeWidth = 2.dp)

            StepState.Error -> Icon(
                imageVector = SetupIcons.getErrorIcon(),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(16.dp))

            // Displays the number 1-based, so index 0 reads "1".
            StepState.Pending -> Text("${index + 1}",
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Bold,
                color = ColorPalette.TextSecondary)
        }
    }
}

/** [StepRow] with an initial-sync step status, lowered as ComposableAdapter kind 4 calls it. */
fun StepRow(index: Int, step: ProgressStep, status: app.sync3.StepStatus, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        // Maps each sync status onto a StepState: PENDING to Pending, IN_PROGRESS to Active,
        // COMPLETED to Done and FAILED to Error.
        StepRow(index, step, when (status) {
            app.sync3.StepStatus.PENDING -> StepState.Pending
            app.sync3.StepStatus.IN_PROGRESS -> StepState.Active
            app.sync3.StepStatus.COMPLETED -> StepState.Done
            app.sync3.StepStatus.FAILED -> StepState.Error
        })
    }
