/*
 * Renders the owner onboarding flow. ComponentContent subscribes to the component's current step
 * and data, exposes both through composition locals, and hands them to ViewContent. ViewContent
 * stacks a top bar (Frame), a step progress header, the screen for the step (Content) and the
 * bottom buttons (NavButtons). When a submission is under way or its outcome is an ErrorState, it
 * also shows the submission overlay on top. Every button calls the component's onNext, onBack,
 * onSubmit or onFinish. isStepEnabled decides from the current data whether Continue or Create
 * Outlet can be pressed.
 */
@file:JvmName("OnboardingKt")

package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.common.model.*
import app.compose.theme.AppColors as AccentPalette
import app.form3.OutletForm
import app.navigation2.OutletReadyContent
import app.navigation2.ServicesStep as ServiceListScreen
import app.navigation2.ReviewDetails as reviewDetails
import app.navigation2.showOnboardingScreen
import app.navigation2.showPersonalInfoForm
import app.onboarding2.BusinessHoursScreen.BusinessHours
import app.onboarding2.showSubmissionProgress
import app.receipt.TextButton
import app.receipt.TextButtonWithColors
import app.onboarding.StatusLabel.Idle as LoadingState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.LayoutBlock
import androidx.compose.runtime.ExplicitGroupsComposable

/**
 * Holds the onboarding component for the tree under ComponentContent; reading it where no value is
 * provided throws IllegalStateException.
 */
val iconLocal = staticCompositionLocalOf<AgentTaskCompanion> { throw IllegalStateException() }
/**
 * Holds the latest onboarding data; as a static local, each new data value recomposes all content
 * under the provider, and reading it where no value is provided throws.
 */
val textLocal = staticCompositionLocalOf<OwnerOnboardingData> { throw IllegalStateException() }

@Composable
fun Content(step: OnboardingStep) {
    // Picks the screen for each of the seven steps; every screen is called with no arguments.
    when (step) {
        is OnboardingStep.Welcome -> showOnboardingScreen()
        is OnboardingStep.PersonalInfo -> showPersonalInfoForm()
        is OnboardingStep.OutletInfo -> OutletForm()
        is OnboardingStep.BusinessHours -> BusinessHours()
        is OnboardingStep.Services -> ServiceListScreen()
        is OnboardingStep.Review -> reviewDetails()
        is OnboardingStep.Complete -> OutletReadyContent()
    }
}

@Composable
fun NavButtons(
    step: OnboardingStep,
    data: OwnerOnboardingData,
    component: AgentTaskCompanion,
    busy: Boolean,
    modifier: Modifier = Modifier,
) {
    // Welcome and Complete get one full-width button; Review and all other steps get Back plus a
    // forward button, sharing the row equally through weight(1f).
    when (step) {
        is OnboardingStep.Welcome -> {
            TextButton(
                text = "Get Started",
                onClick = { component.onNext() },
                modifier = modifier.fillMaxWidth(),
            )
        }

        is OnboardingStep.Complete -> {
            TextButton(
                text = "Go to Dashboard",
                onClick = { component.onFinish() },
                modifier = modifier.fillMaxWidth(),
            )
        }

        is OnboardingStep.Review -> {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Only on Review is Back disabled while busy, so this button cannot leave a
                // running submission.
                TextButtonWithColors(
                    text = "Back",
                    onClick = { component.onBack() },
                    modifier = Modifier.weight(1f),
                    enabled = !busy,
                    colors = defaultTextStyle(),
                )
                // Needs both no submission in progress and valid provider and outlet data.
                TextButton(
                    text = "Create Outlet",
                    onClick = { component.onSubmit() },
                    modifier = Modifier.weight(1f),
                    enabled = !busy && isStepEnabled(step, data),
                )
            }
        }

        else -> {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Unlike Back on Review, this one ignores busy and is always enabled.
                TextButtonWithColors(
                    text = "Back",
                    onClick = { component.onBack() },
                    modifier = Modifier.weight(1f),
                    colors = defaultTextStyle(),
                )
                // Gated by isStepEnabled; on Services it stays disabled until at least one service
                // id is selected.
                TextButton(
                    text = "Continue",
                    onClick = { component.onNext() },
                    modifier = Modifier.weight(1f),
                    enabled = isStepEnabled(step, data),
                )
            }
        }
    }
}

/**
 * Shows "Step n of m" and the percentage on one row, with a bar filled to currentStep / totalSteps
 * below it. The percent label is passed in separately, so label and bar can differ by rounding:
 * step 3 of 7 fills 3/7 ≈ 0.43 of the bar while ViewContent passes 42.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun StepProgress(currentStep: Int, totalSteps: Int, percent: Int, modifier: Modifier) {
    // Opens a restart group keyed by a LayoutBlock built from the same arguments; the returned
    // value must reach RestartGroups.end after the Column, so nothing may return early between the
    // two calls.
    val restart = RestartGroups.start(currentComposer, LayoutBlock(currentStep, totalSteps, percent, modifier, 0, 2))
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = "Step $currentStep of $totalSteps",
                style = MaterialTheme.typography.labelMedium,
                color = AccentPalette.color01,
            )
            Text(
                text = "${percent}%",
                style = MaterialTheme.typography.labelMedium,
                color = AccentPalette.color13,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        LinearProgressIndicator(
            progress = { currentStep.toFloat() / totalSteps },
            modifier = Modifier.fillMaxWidth().height(4.dp),
            color = AccentPalette.color01,
            trackColor = AccentPalette.color01.copy(alpha = 0.2f),
        )
    }
    // Closes the group opened at the top with the value that start returned.
    RestartGroups.end(currentComposer, restart)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Frame(step: OnboardingStep, onBack: () -> Unit, onNext: () -> Unit, modifier: Modifier = Modifier) {
    val colorScheme = MaterialTheme.colorScheme
    // The bar background is the theme's surface color.
    val state = TopAppBarDefaults.topAppBarColors(containerColor = colorScheme.surface)
    TopAppBar(
        title = { Text(text = step.title) },
        modifier = modifier.statusBarsPadding(),
        navigationIcon = {
            if (step !is OnboardingStep.Welcome) {
                // The back arrow is left out on Welcome, the first entry of onboardingSteps.
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            IconButton(onClick = onNext) {
                // The forward arrow appears on every step and calls onNext directly, without the
                // isStepEnabled check that the Continue button uses.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        },
        colors = state,
    )
}

@Composable
fun ComponentContent(component: AgentTaskCompanion, modifier: Modifier = Modifier) {
    // Both values are Decompose values turned into Compose State, so a change to the component's
    // step or data recomposes this function.
    val state by component.step.subscribeAsState()
    val data by component.data().subscribeAsState()
    // Makes the component and current data available to everything below, including the
    // argument-less step screens chosen by Content.
    CompositionLocalProvider(
        iconLocal provides component,
        textLocal provides data,
    ) {
            ViewContent(
                step = state,
                data = data,
                component = component,
                modifier = modifier,
            )
    }
}

/** The owner onboarding's steps in their order. */
private val onboardingSteps = listOf(OnboardingStep.Welcome, OnboardingStep.PersonalInfo, OnboardingStep.OutletInfo, OnboardingStep.BusinessHours,
    OnboardingStep.Services, OnboardingStep.Review, OnboardingStep.Complete)

@Composable
fun ViewContent(step: OnboardingStep, data: OwnerOnboardingData, component: AgentTaskCompanion, modifier: Modifier = Modifier) {
    // submissionState drives both the busy flag and the overlay; outcome is read through
    // delegation and checked for ErrorState.
    val submissionState by component.submissionState().subscribeAsState()
    val outcome by component.outcome
    // The submission overlay is drawn after the Scaffold inside this Box, so it sits on top of the
    // steps.
    Box(modifier = modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Frame(
                    step = step,
                    onBack = { component.onBack() },
                    onNext = { component.onNext() },
                )
            },
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // "Step n of 7" over the steps (OnboardingKt.StepProgress through its restart lambda, LayoutBlock).
                val number = onboardingSteps.indexOf(step) + 1
                // Rebuilt only when the step number changes, and then invoked as a two-argument
                // function with the current composer and 0. The percent uses integer division:
                // Welcome gives 1 * 100 / 7 = 14, Review 6 * 100 / 7 = 85, Complete 100. A step
                // missing from the list gets indexOf -1, so number 0 and 0%.
                val progress = androidx.compose.runtime.remember(number) {
                    app.ui.screens.LayoutBlock(number, onboardingSteps.size, number * 100 / onboardingSteps.size, Modifier.padding(horizontal = 24.dp, vertical = 8.dp), 0, 2)
                }
                (progress as (Any?, Any?) -> Any?)(u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
                // The step takes the height the buttons leave, so they stay on screen below it.
                Box(Modifier.weight(1f)) {
                    Content(step)
                }
                // busy is true whenever submissionState is anything but Idle (imported as
                // LoadingState).
                NavButtons(
                    step = step,
                    data = data,
                    component = component,
                    busy = submissionState !is LoadingState,
                )
            }
        }
        // Submission result is shown over the steps (a failed one until retry or back)
        if (submissionState !is LoadingState || outcome is ErrorState) {
            val state = submissionState
            // Retry calls onSubmit again, back goes through onBack, and the forward action
            // finishes through onFinish.
            showSubmissionProgress(
                state = state,
                result = outcome,
                onBack = { component.onBack() },
                onNext = { component.onFinish() },
                onRetry = { component.onSubmit() },
            )
        }
    }
}

/**
 * Decides whether a step's forward action may be used. Welcome, BusinessHours and Complete always
 * pass, and Services needs a non-empty selectedServiceIds. Review re-checks provider and outlet
 * but not the services selection.
 */
fun isStepEnabled(step: OnboardingStep, data: OwnerOnboardingData): Boolean {
    return when (step) {
        is OnboardingStep.Welcome -> true
        is OnboardingStep.PersonalInfo -> data.provider.isValid()
        is OnboardingStep.OutletInfo -> data.outlet.isValid()
        is OnboardingStep.BusinessHours -> true
        is OnboardingStep.Services -> data.services.selectedServiceIds.size>0
        is OnboardingStep.Review -> data.provider.isValid() && data.outlet.isValid()
        is OnboardingStep.Complete -> true
    }
}

@Composable
fun defaultTextStyle(): androidx.compose.material3.ButtonColors {
    // Used by both Back buttons: a surface container with onSurface content, read from the current
    // MaterialTheme.
    return androidx.compose.material3.ButtonDefaults.textButtonColors(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * The business-hours section of the owner onboarding: the hours card (its "Edit" runs [onEdit]) and
 * "Continue" ([onContinue]); lowered, with the caller's composer.
 */
@Suppress("UNUSED_PARAMETER")
fun OnboardingSection(hours: BusinessHoursData, onEdit: Function0<*>, onContinue: Function0<*>, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        // A null modifier falls back to Modifier; changed is never read.
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The card's edit callback and the Continue click each call the caller's Function0 and
            // drop its result.
            app.hours.ui.HoursScreens.HoursCard(hours, { onEdit() })
            TextButton(text = "Continue", onClick = { onContinue() }, modifier = Modifier.fillMaxWidth())
        }
    }
