/*
 * Defers a composable that takes an int plus one object, with kind deciding how the object is cast
 * and which function receives it. One constructor fixes kind 2 for a list, one fixes kind 3 for an
 * action, and one lets the caller choose the kind. The int is stored as index and passed as a
 * plain argument in kinds 0 to 2, but in the default it becomes the changed flags with bit 0 set.
 */
package app.ui.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;
import app.laundry.OrderStatus;
import app.model.ProviderPromo;
import app.catalog.SetupProgressKt;
import app.ui.screens2.AppIcons;
import app.debug.CrashReporter;

public final class ListBlock implements Function2 {
    public final int kind;
    public final Object value;
    public final int index;

    /**
     * Stores extra as index and ignores the second int; StepItems later receives the list first
     * and the index second.
     */
    public ListBlock(int extra, int unused, List holder) {
        this.kind = 2;
        this.value = holder;
        this.index = extra;
    }

    public ListBlock(int count, Function0 action) {
        this.kind = 3;
        this.value = action;
        this.index = count;
    }

    /**
     * The kind must match the runtime type of lambda: 0 expects an OrderStatus, 1 a ProviderPromo,
     * 2 a List, and anything else a Function0, or invoke throws ClassCastException.
     */
    public ListBlock(Object lambda, int count, int unused, int kind) {
        this.kind = kind;
        this.index = count;
        this.value = lambda;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        Composer composer2;
        switch (kind) {
            case 0:
                OrderStatus s = (OrderStatus) value;
                composer2 = (Composer) composer;
                ((Integer) revision).getClass();
                int packed = ChangedFlags.updateChangedFlags(1);
                OrderViewsKt.orderStatusIcon(index, s, composer2, packed);
                return Unit.INSTANCE;
            case 1:
                ProviderPromo promo = (ProviderPromo) value;
                composer2 = (Composer) composer;
                ((Integer) revision).getClass();
                int count = ChangedFlags.updateChangedFlags(1);
                CrashReporter.promoCard(index, promo, composer2, count);
                return Unit.INSTANCE;
            case 2:
                List ls = (List) value;
                composer2 = (Composer) composer;
                ((Integer) revision).getClass();
                int ticks = ChangedFlags.updateChangedFlags(1);
                SetupProgressKt.StepItems(ls, index, composer2, ticks);
                return Unit.INSTANCE;
            default:
                Function0 tap = (Function0) value;
                composer2 = (Composer) composer;
                ((Integer) revision).getClass();
                // For example, index 4 becomes 5 before updateChangedFlags, so the lowest bit is
                // always set here.
                AppIcons.iconAction(tap, composer2, ChangedFlags.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
        }
    }
}
