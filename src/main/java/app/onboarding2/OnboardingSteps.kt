package app.onboarding2

import androidx.compose.runtime.Composer
import app.common.model.OwnerOnboardingData

/** The onboarding as the services step's selection handlers update it: a change of the form's data. */
interface OnboardingSteps {
    fun updateOutletData(update: (OwnerOnboardingData) -> OwnerOnboardingData)

    companion object {
        /** The setup progress error message with its back and retry buttons, as the restart lambdas call it. */
        @JvmStatic
        fun showErrorPane(changed: Int, message: String, onRetry: () -> Unit, onDismiss: () -> Unit, composer: Composer) =
            app.catalog.ErrorPanel(changed, message, onRetry, onDismiss, composer)
    }
}
