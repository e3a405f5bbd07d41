/*
 * Packages the arguments of two different row composables into a Function2 that is invoked with a
 * composer and an Integer. Each constructor fixes the kind: the one taking the Modifier first
 * yields kind 1, and the one taking the String first yields kind 0. Both store a name, two ints,
 * an enabled flag, a callback and a Modifier, which invoke forwards in different orders.
 */
package app.ui.screens;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;
import app.executor2.OrderComponents;
import app.ui.adapters.ButtonActions;

public final class JournalLineSuspendOwner implements Function2 {
    public final int kind;
    public final String name;
    public final Function0 callback;
    public final Modifier options;
    public final boolean enabled;
    public final int count;
    public final int limit;

    /**
     * Always builds kind 1. The first int becomes count, which later feeds the flags, and the
     * second becomes limit.
     */
    public JournalLineSuspendOwner(int i, int i2, Modifier modifier, String str, Function0 function0, boolean z) {
        this.kind = 1;
        this.name = str;
        this.callback = function0;
        this.options = modifier;
        this.enabled = z;
        this.count = i;
        this.limit = i2;
    }

    /**
     * Always builds kind 0. The trailing int is not stored.
     */
    public JournalLineSuspendOwner(String str, int i, int i2, boolean z, Function0 function0, Modifier modifier, int i3) {
        this.kind = 0;
        this.name = str;
        this.count = i;
        this.limit = i2;
        this.enabled = z;
        this.callback = function0;
        this.options = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes count and limit as ordinary arguments and derives its flags from
                // the fixed value 24583.
                OrderComponents.InvoiceExpandableRow(this.name, this.count, this.limit, this.enabled, this.callback, this.options, composer, Updater.changedFlags(24583));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 uses count only as the flag input, with its low bit forced on: count 6
                // gives 6|1 = 7, and count 0 gives 1. The enabled flag goes last, after the
                // composer.
                ButtonActions.buttonRow(Updater.changedFlags(this.count | 1), this.limit, this.options, this.name, this.callback, composer2, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
