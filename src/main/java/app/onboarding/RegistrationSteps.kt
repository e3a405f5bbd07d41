package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboarding.steps.RegistrationForm
import app.onboarding.steps.RegistrationStep
import app.onboarding.ui.FlowNavigation
import app.onboarding.ui.FlowProgressHeader
import app.onboarding.ui.FlowStepContent

/** The registration page's header, as the flow's [FlowProgressHeader]. */
@Composable
fun StepHeader(stepNumber: Int, totalSteps: Int, progressPercent: Int, modifier: Modifier = Modifier) =
    FlowProgressHeader(stepNumber, totalSteps, progressPercent, modifier)

/** The registration step's page, as the flow's [FlowStepContent]. */
@Composable
fun StepBody(step: RegistrationStep) = FlowStepContent(step)

/** The registration page's buttons, as the flow's [FlowNavigation] driven by [viewModel]. */
@Composable
fun StepFooter(step: RegistrationStep, form: RegistrationForm, viewModel: RegistrationViewModel, isSubmitting: Boolean, modifier: Modifier = Modifier) =
    FlowNavigation(step, form, viewModel, isSubmitting, modifier)
