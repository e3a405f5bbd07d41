/*
 * Defers one of four composables that each take two strings and a modifier, chosen by kind when
 * invoked with a composer. The constructor ignores its fourth argument and stores the fifth as
 * kind; 0 to 2 have their own calls and any other value reaches ServiceSummaryChip. Each branch
 * passes its own fixed constant through updateChangedFlags rather than flags stored from a caller.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;
import app.receipt.AppComponentsKt;
import app.ui.screens2.DashboardComposablesKt;
import app.navigation2.OutletSetupScreensKt;

public final class ButtonBlock implements Function2 {
    public final int kind;
    public final String name;
    public final String label;
    public final Modifier style;

    public ButtonBlock(String key, String icon, Modifier modifier, int unused, int block) {
        this.kind = block;
        this.name = key;
        this.label = icon;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        // The revision is only type-checked by the cast that follows; its value is never read, and
        // a null value throws.
        Composer composer2 = (Composer) composer;
        ((Integer) revision).getClass();
        switch (kind) {
            case 0:
                int splitFlags = ChangedFlags.updateChangedFlags(1);
                AppComponentsKt.EstimatedTimeText(name, label, style, composer2, splitFlags);
                return Unit.INSTANCE;
            case 1:
                int flags = ChangedFlags.updateChangedFlags(49);
                DashboardComposablesKt.metricCard(name, label, style, composer2, flags);
                return Unit.INSTANCE;
            case 2:
                int flags2 = ChangedFlags.updateChangedFlags(55);
                DashboardComposablesKt.statCard(name, label, style, composer2, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = ChangedFlags.updateChangedFlags(385);
                OutletSetupScreensKt.ServiceSummaryChip(name, label, style, composer2, flags3);
                return Unit.INSTANCE;
        }
    }
}
