package app.onboarding2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.runtime.Composer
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

        /** The setup progress error message with its back and retry buttons, as the restart lambdas call it. */
        @JvmStatic
        fun showErrorPane(changed: Int, message: String, onRetry: () -> Unit, onDismiss: () -> Unit, composer: Composer) =
            app.catalog.ErrorPanel(changed, message, onRetry, onDismiss, composer)
    }
}
