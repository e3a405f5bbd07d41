package app.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.onboarding.OnboardingFlow
import app.onboarding.steps.FinishStep
import app.onboarding.steps.RegistrationForm
import app.onboarding.steps.RegistrationStep
import app.onboarding.steps.ReviewStep
import app.onboarding.steps.WelcomeStep

/** "Langkah n dari m" with the percent done and its bar. */
@Composable
fun FlowProgressHeader(stepNumber: Int, totalSteps: Int, progressPercent: Int, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Langkah $stepNumber dari $totalSteps", style = MaterialTheme.typography.labelLarge)
            Text("$progressPercent%", style = MaterialTheme.typography.labelLarge)
        }
        LinearProgressIndicator(progress = { progressPercent / 100f }, modifier = Modifier.fillMaxWidth())
    }
}

/** The step's page: its title and line, centred. */
@Composable
fun FlowStepContent(step: RegistrationStep) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(step.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(step.description, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
    }
}

/**
 * Back (after the welcome) and next; on the review step the next button sends [form], and while
 * [isSubmitting] it is off and turns. The finish step has neither.
 */
@Composable
fun FlowNavigation(step: RegistrationStep, form: RegistrationForm, flow: OnboardingFlow, isSubmitting: Boolean, modifier: Modifier = Modifier) {
    if (step is FinishStep) return
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (step !is WelcomeStep) {
            OutlinedButton(onClick = { flow.back() }, enabled = !isSubmitting, modifier = Modifier.weight(1f)) { Text("Kembali") }
        } else {
            Spacer(Modifier.weight(1f))
        }
        if (step is ReviewStep) {
            Button(onClick = { flow.submit(form) }, enabled = !isSubmitting, modifier = Modifier.weight(1f)) {
                if (isSubmitting) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("Kirim")
            }
        } else {
            Button(onClick = { flow.next() }, modifier = Modifier.weight(1f)) { Text("Lanjut") }
        }
    }
}
