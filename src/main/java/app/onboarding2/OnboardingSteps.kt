package app.onboarding2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.common.model.OwnerOnboardingData

/** The onboarding as the services step's selection handlers update it: a change of the form's data. */
interface OnboardingSteps {
    fun updateOutletData(update: (OwnerOnboardingData) -> OwnerOnboardingData)

    companion object {
        /** The setup progress's steps, in order. */
        @JvmField
        val steps: List<ProgressStep> = ProgressSteps.steps

        @JvmStatic
        fun setCurrentIndex(state: androidx.compose.runtime.MutableState<Int>, index: Int) = ProgressSteps.setCurrentIndex(state, index)

        /** One step row of the setup progress, as the progress card and its restart lambda call it. */
        @JvmStatic
        fun showStepRow(index: Int, step: ProgressStep, status: OnboardingStepStatus, composer: Composer, changed: Int) =
            app.onboarding2.showStepRow(index, step, status, composer, changed)

        /** A step of the owner onboarding (its title) as a progress row, lowered as ComposableAdapter's default kind calls it. */
        @JvmStatic
        fun showStepRow(index: Int, step: app.common.model.OnboardingStep, status: OnboardingStepStatus, composer: Composer, changed: Int) =
            app.onboarding2.showStepRow(index, ProgressStep(Icons.Filled.Flag, step.title, ""), status, composer, changed)

        /** An onboarding step's mark: its number ([index] + 1) in a circle. Lowered (DispatchAction). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun showStepIcon(index: Int, step: app.common.model.OnboardingStep, composer: Composer, changed: Int) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.size(28.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary),
                    contentAlignment = androidx.compose.ui.Alignment.Center,
                ) {
                    Text("${index + 1}", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelSmall)
                }
            }
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /** The setup progress error message with its back and retry buttons, as the restart lambdas call it. */
        @JvmStatic
        fun showErrorPane(changed: Int, message: String, onRetry: () -> Unit, onDismiss: () -> Unit, composer: Composer) =
            app.catalog.ErrorPanel(changed, message, onRetry, onDismiss, composer)
    }
}
