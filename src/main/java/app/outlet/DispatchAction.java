/*
 * Renders one of four small composables from two int values and one typed payload, chosen by an
 * integer variant. Each constructor fixes or accepts the variant. invoke casts the payload to the
 * type its branch expects and passes the Composer along. Variants 0 and 1 always pass the constant
 * 1 to updateChangedFlags. Variant 2 and above read the second int as changed bits instead.
 */
package app.outlet;

import app.address.CategoryComponents;

import app.catalog.SetupProgressKt;
import app.catalog.StepStatus;

import app.common.model.OnboardingStep;
import app.onboarding2.OnboardingSteps;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class DispatchAction implements Function2 {
    public final int variant;
    public final int first;
    public final int second;
    public final Object payload;

    /**
     * This constructor fixes variant 1 and stores a callback payload. The changed argument is not
     * kept, so invoke uses the constant 1 for this variant.
     */
    public DispatchAction(int first, int second, Function0 payload, int changed) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variants 0, 1 and 2 are matched directly. Any other value, including 3, takes the
        // default branch and expects an OnboardingStep payload.
        switch (this.variant) {
            case 0:
                {
                    Map payload = (Map) this.payload;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(1);
                    // The two ints are passed in stored order after the map payload.
                    LocationComponentsKt.CalendarGrid(payload, first, second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 payload = (Function0) this.payload;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(1);
                    // This target takes the flags before the payload and the Composer last.
                    CategoryComponents.renderDuplicateRow(first, second, flags, payload, composer);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    StepStatus payload = (StepStatus) this.payload;
                    Composer composer = (Composer) composerArg;
                    // here the second value carries the caller's changed flags
                    int flags = Updater.updateChangedFlags(second | 1);
                    // first is passed as a plain int alongside the StepStatus payload.
                    SetupProgressKt.StepStatusIcon(first, payload, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    OnboardingStep payload = (OnboardingStep) this.payload;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(second | 1);
                    // As in case 2, the second value has its lowest bit set before the call, so 4
                    // becomes 5.
                    OnboardingSteps.showStepIcon(first, payload, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The caller picks the variant. invoke reads the enum payload only in variants 2 and above, as
     * a StepStatus for 2 and an OnboardingStep otherwise. For these variants, second is used as
     * the changed bits.
     */
    public DispatchAction(int first, Enum payload, int second, int variant) {
        this.variant = variant;
        this.first = first;
        this.payload = payload;
        this.second = second;
    }

    /**
     * This constructor fixes variant 0, where the payload must be a Map for the calendar grid.
     * first and second are passed to it as two ints.
     */
    public DispatchAction(Map payload, int first, int second, int changed) {
        variant = 0;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }
}
