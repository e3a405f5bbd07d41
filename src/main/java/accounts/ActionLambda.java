/*
 * Adapts one of three composables to a two-argument function that takes a composer and a changed
 * value. The kind field, set at construction, picks the branch in invoke. That branch casts
 * payload and callback to the types it needs and then returns Unit.INSTANCE.
 */
package accounts;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.stocktake.ui.AdjustmentForms;
import app.ui.screens2.AppIcons;
import app.ui.screens2.DashboardComposablesKt;

import runtime.Composer;
import runtime.Updater;

public final class ActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws an account row, 1 draws a button row, and any other
     * value draws an icon button.
     */
    public final int kind;
    /**
     * Holds an AccountNode for kind 0, the cancel Function0 for kind 1 and a String otherwise; a
     * mismatch throws ClassCastException in invoke.
     */
    public final Object payload;
    public final boolean enabled;
    public final boolean selected;
    public final Function callback;

    /**
     * Stores kind as given, so any value other than 0 or 1 selects the icon-button branch.
     */
    public ActionLambda(Object payload, boolean enabled, boolean selected, Function callback, int unused, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.selected = selected;
        this.callback = callback;
    }

    /**
     * Builds the button-row variant: kind is fixed at 1, callback becomes the confirm action and
     * callback2 is kept in payload as the cancel action.
     */
    public ActionLambda(boolean enabled, boolean selected, Function0 callback, Function0 callback2, int unused) {
        this.kind = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.callback = callback;
        this.payload = callback2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                AccountNode node = (AccountNode) this.payload;
                Function0 onClick = (Function0) this.callback;
                Composer rowComposer = (Composer) composerArg;
                int rowChanged = ((Integer) changedArg).intValue();
                int rowFlags = Updater.updateChangedFlags(1);
                DashboardComposablesKt.accountRow(node, enabled, selected, onClick, rowComposer, rowFlags);
                return Unit.INSTANCE;
            case 1:
                Function0 onConfirm = (Function0) this.callback;
                Function0 onCancel = (Function0) this.payload;
                Composer buttonComposer = (Composer) composerArg;
                int buttonChanged = ((Integer) changedArg).intValue();
                int buttonFlags = Updater.updateChangedFlags(1);
                AdjustmentForms.buttonRow(this.enabled, this.selected, onConfirm, onCancel, buttonComposer, buttonFlags);
                return Unit.INSTANCE;
            // Reached for every kind other than 0 and 1, so callback must be a Function1 here
            // rather than a Function0.
            default:
                String label = (String) this.payload;
                Function1 onChange = (Function1) this.callback;
                Composer iconComposer = (Composer) composerArg;
                int iconChanged = ((Integer) changedArg).intValue();
                int iconFlags = Updater.updateChangedFlags(7);
                AppIcons.iconButton(label, enabled, selected, onChange, iconComposer, iconFlags);
                return Unit.INSTANCE;
        }
    }
}
