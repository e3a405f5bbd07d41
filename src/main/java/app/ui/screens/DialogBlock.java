/*
 * Defers one of six composables that each take a text, a Function0 action and a modifier, chosen
 * by kind when invoked with a composer. Kinds 0 to 4 each have their own target, and every other
 * value falls to SelectableItem. The constructor drops its fourth int, so each branch gives
 * updateChangedFlags a fixed constant, 7, 1 or 49 depending on the target.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;
import app.ui.screens3.UiComposables;
import app.outlet.ScheduleScreenKt;
import app.receipt.AppComponentsKt;
import app.ui.AppComponents;
import app.ui.screens2.AppUiUtils;
import app.onboarding2.BusinessHoursScreen;

public final class DialogBlock implements Function2 {
    /**
     * Set only from the constructor's last argument and never range-checked, so any unexpected
     * value renders SelectableItem.
     */
    public final int kind;
    public final String text;
    public final Function0 action;
    public final Modifier style;

    public DialogBlock(String message, Function0 onAction, Modifier extra, int unused, int kind) {
        this.kind = kind;
        this.text = message;
        this.action = onAction;
        this.style = extra;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        // The revision is cast to Integer and dereferenced only to fail fast on a wrong or null
        // value; its number is unused.
        Composer composer2 = (Composer) composer;
        ((Integer) revision).getClass();
        switch (kind) {
            case 0:
                int flags = ChangedFlags.updateChangedFlags(7);
                UiComposables.KeypadButton(text, action, style, composer2, flags);
                return Unit.INSTANCE;
            case 1:
                int token = ChangedFlags.updateChangedFlags(1);
                ScheduleScreenKt.InfoRow(text, action, style, composer2, token);
                return Unit.INSTANCE;
            case 2:
                int bits = ChangedFlags.updateChangedFlags(49);
                AppComponentsKt.invoiceDetailScreen(text, action, style, composer2, bits);
                return Unit.INSTANCE;
            case 3:
                int count = ChangedFlags.updateChangedFlags(1);
                AppComponents.StockDetailScreen(text, action, style, composer2, count);
                return Unit.INSTANCE;
            case 4:
                int ticks = ChangedFlags.updateChangedFlags(49);
                AppUiUtils.JournalDetailScreen(text, action, style, composer2, ticks);
                return Unit.INSTANCE;
            default:
                int id = ChangedFlags.updateChangedFlags(1);
                BusinessHoursScreen.SelectableItem(text, action, style, composer2, id);
                return Unit.INSTANCE;
        }
    }
}
