/*
 * Renders a capacity summary card. Variant 0 selects the progress card, and any other variant
 * selects the plain card. Both receive the same summary and flags built from the constant 1.
 */
package app.outlet;

import app.api.CapacitySummaryDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class ToggleAction implements Function2 {
    public final int variant;
    public final CapacitySummaryDto summary;

    /**
     * Only the summary and variant are kept, so the changed argument does not affect rendering.
     */
    public ToggleAction(CapacitySummaryDto summary, int changed, int variant) {
        this.variant = variant;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // 0 is the only value matched, so 1 or any other value renders CapacityCard.
        switch (variant) {
            case 0:
                {
                    int flags = Updater.updateChangedFlags(1);
                    LocationComponentsKt.CapacityProgressCard(summary, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = Updater.updateChangedFlags(1);
                    LocationComponentsKt.CapacityCard(summary, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
