/*
 * Renders a list-backed card with an enabled flag and a click callback. Variant 0 selects the
 * today-hours card, and any other variant selects the events section. Both receive the same three
 * values and flags built from the constant 1.
 */
package app.outlet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class ListAction implements Function2 {
    public final int variant;
    public final List items;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The changed argument is not kept, and invoke always uses the constant 1 for its flags.
     */
    public ListAction(List items, boolean enabled, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Only 0 is matched, so 1 or any other value, including a negative one, renders the events
        // section.
        switch (variant) {
            case 0:
                {
                    int flags = Updater.updateChangedFlags(1);
                    LocationComponentsKt.TodayHoursCard(items, enabled, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = Updater.updateChangedFlags(1);
                    LocationComponentsKt.EventsSection(items, enabled, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
