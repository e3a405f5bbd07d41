package app.outlet;

import app.address.CategoryComponents;

import app.catalog.SetupProgressKt;
import app.sync3.StepStatus;

import app.common.model.OnboardingStep;
import app.onboarding2.OnboardingSteps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

/**
 * Variants 1-3 of DispatchAction (with their constructors), which nothing in the tree constructs,
 * moved here unchanged: they call CategoryComponents.renderDuplicateRow and OnboardingSteps.showStepIcon,
 * which stand nowhere, and SetupProgressKt.StepStatusIcon with an app.sync3.StepStatus, where the one
 * that stands takes an app.catalog.StepState (see README, "Files left out").
 */
public final class DispatchActionRest implements Function2 {
    public final int variant;
    public final int first;
    public final int second;
    public final Object payload;

    /**
     * Always builds variant 1 and needs payload to be a Function0. The changed argument is not
     * kept, so case 1 derives its flags from 1 alone.
     */
    public DispatchActionRest(int first, int second, Function0 payload, int changed) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 1:
                {
                    Function0 payload = (Function0) this.payload;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(1);
                    CategoryComponents.renderDuplicateRow(first, second, flags, payload, composer);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    StepStatus payload = (StepStatus) this.payload;
                    Composer composer = (Composer) composerArg;
                    // here the second value carries the caller's changed flags
                    int flags = Updater.updateChangedFlags(second | 1);
                    SetupProgressKt.StepStatusIcon(first, payload, composer, flags);
                    return Unit.INSTANCE;
                }
            // Covers every variant above 2. The payload must be an OnboardingStep or the cast
            // throws.
            default:
                {
                    OnboardingStep payload = (OnboardingStep) this.payload;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(second | 1);
                    OnboardingSteps.showStepIcon(first, payload, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The caller chooses variant. The Enum payload must be a StepStatus for variant 2 and an
     * OnboardingStep for variant 3 and above.
     */
    public DispatchActionRest(int first, Enum payload, int second, int variant) {
        this.variant = variant;
        this.first = first;
        this.payload = payload;
        this.second = second;
    }
}
