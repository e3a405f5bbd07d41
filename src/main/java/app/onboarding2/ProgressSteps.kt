package app.onboarding2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.LocalLaundryService
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The onboarding's setup progress: its steps, how long each stays active, and the current index. */
object ProgressSteps {
    val steps: List<ProgressStep> = listOf(
        ProgressStep(Icons.Filled.Business, "Business Details", "Saving your business details..."),
        ProgressStep(Icons.Filled.Store, "Outlet Details", "Creating your outlet..."),
        ProgressStep(Icons.Filled.AccessTime, "Business Hours", "Setting your opening hours..."),
        ProgressStep(Icons.Filled.LocalLaundryService, "Services", "Adding your services and prices..."),
    )

    /** Milliseconds each step stays active, one per step. */
    val stepDelaysMs: List<Long> = listOf(1200L, 1400L, 1200L, 1400L)

    /** Reports that [index] steps are done. */
    fun setCurrentIndex(state: MutableState<Int>, index: Int) {
        state.value = index
    }
}

/** One step of the progress card: its status (number, spinner, check or error), icon, title and subtitle. */
@Composable
fun StepRow(index: Int, step: ProgressStep, status: OnboardingStepStatus) {
    val alpha = if (status == OnboardingStepStatus.Pending) 0.4f else 1f
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        when (status) {
            OnboardingStepStatus.Active -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            OnboardingStepStatus.Completed -> Icon(Icons.Filled.CheckCircle, null, Modifier.size(20.dp), MaterialTheme.colorScheme.primary)
            OnboardingStepStatus.Error -> Icon(Icons.Filled.Error, null, Modifier.size(20.dp), MaterialTheme.colorScheme.error)
            OnboardingStepStatus.Pending -> Text("${index + 1}", style = MaterialTheme.typography.labelSmall)
        }
        Spacer(Modifier.width(12.dp))
        Icon(step.icon, null, Modifier.size(20.dp), MaterialTheme.colorScheme.onSurface.copy(alpha = alpha))
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(step.title, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha))
            Text(step.subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = alpha))
        }
    }
}

/** [StepRow] as lowered callers call it: the composer and changed flags last. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showStepRow(index: Int, step: ProgressStep, status: OnboardingStepStatus, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { StepRow(index, step, status) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
