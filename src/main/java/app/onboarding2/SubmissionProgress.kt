package app.onboarding2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.onboarding.ErrorState
import app.onboarding.ScreenState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.onboarding.StatusLabel

/**
 * The overlay over the onboarding steps while the form is being submitted: the setup progress card
 * (SetupProgressCard) whose steps ProgressAnimationJob runs through. It swallows taps, so the steps
 * behind it can't be changed meanwhile; the component takes it away (its status back to Idle) when
 * the submission has succeeded (the final step then shows). A failed one stays as the component's
 * outcome (ErrorState), which the job reads: the card shows its message with retry and back.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun showSubmissionProgress(state: StatusLabel, result: ScreenState?, onBack: () -> Unit, onNext: () -> Unit, onRetry: () -> Unit) {
    if (state !is StatusLabel.Submitting && result !is ErrorState) return
    val count = OnboardingSteps.steps.size
    val statuses = remember { mutableStateListOf<Any?>().apply { repeat(count) { add(StepStatus.Pending) } } }
    val index = remember { mutableStateOf(0) }
    val error = remember { mutableStateOf<String?>(null) }
    val attempt = remember { mutableStateOf(0) }
    // The submission's outcome, as the component hands it on: the steps run until it is known.
    val outcome = remember { mutableStateOf<ScreenState?>(null) as MutableState<ScreenState> }
    SideEffect { (outcome as MutableState<ScreenState?>).value = result }
    LaunchedEffect(attempt.value) { ProgressAnimationJob(count, statuses, onNext, outcome, error, index).run() }
    val card = remember { SetupProgressCard(count, statuses, u0.b1_2.of(index), u0.b1_2.of(error), onRetry, onBack, u0.b1_2.of(attempt)) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        Card(Modifier.padding(24.dp)) { card(this, u0.q_2.wrap(currentComposer), 0) }
    }
}
