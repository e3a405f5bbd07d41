package app.outlet;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

/**
 * Renders one of four composables chosen by variant; variants 1-3 stand in DispatchActionRest. The meaning of first, second and payload
 * differs per variant, and each constructor fixes or accepts that combination.
 */
public final class DispatchAction implements Function2 {
    public final int variant;
    public final int first;
    public final int second;
    public final Object payload;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Map payload = (Map) this.payload;
                    Composer composer = (Composer) composerArg;
                    // Variants 0 and 1 use fixed flags built from 1. Variant 2 and above reuse
                    // second as the caller's flags instead.
                    int flags = Updater.updateChangedFlags(1);
                    LocationComponentsKt.CalendarGrid(payload, first, second, composer, flags);
                    return Unit.INSTANCE;
                }
            // Variants 1-3 (with their constructors) stand in DispatchActionRest.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds variant 0. The payload must be the Map that CalendarGrid reads.
     */
    public DispatchAction(Map payload, int first, int second, int changed) {
        variant = 0;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }
}
