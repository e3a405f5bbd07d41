/*
 * Fills a content slot with one of two forms, chosen by kind. Kind 0 calls
 * WarehouseScreensKt.contactSection, and any other value calls AppUiUtils.ProviderLoginForm. Both
 * receive the same three strings with their Function1 callbacks and an int from d_2.O(1).
 */
package app.warehouse.ui;

import app.ui.screens2.AppUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u0.d_2;
import u0.n_2;

public final class SwitchLambda implements Function2 {
    public final int kind;
    public final Function1 labelAction;
    public final String subtitle;
    public final Function1 subtitleAction;
    public final String hint;
    public final Function1 hintAction;
    public final String label;

    /**
     * Parameter order differs from field order. label comes first and kind comes last, after an
     * ignored int, so mixing up the two int arguments changes which form is drawn.
     */
    public SwitchLambda(String label, Function1 labelAction, String subtitle, Function1 subtitleAction, String hint, Function1 hintAction, int unused, int kind) {
        this.kind = kind;
        this.label = label;
        this.labelAction = labelAction;
        this.subtitle = subtitle;
        this.subtitleAction = subtitleAction;
        this.hint = hint;
        this.hintAction = hintAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = d_2.O(1);
                WarehouseScreensKt.contactSection(this.label, this.labelAction, this.subtitle, this.subtitleAction, this.hint, this.hintAction, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                n_2 composer = (n_2) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = d_2.O(1);
                AppUiUtils.ProviderLoginForm(this.label, this.labelAction, this.subtitle, this.subtitleAction, this.hint, this.hintAction, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
