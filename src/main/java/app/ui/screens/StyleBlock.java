/*
 * Defers one of two card composables that each take a name, a Function1 and two Function0
 * callbacks, chosen by kind when invoked with a composer. Constructor arguments map to fields in
 * order and the fifth int is ignored; kind 0 renders WarningCard while every other value renders
 * ActionCard. Both branches pass the fixed 3121 to updateChangedFlags.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;

public final class StyleBlock implements Function2 {
    public final int kind;
    public final String name;
    public final Function1 onChange;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public StyleBlock(String key, Function1 onNavigate, Function0 onShow, Function0 hint, int unused, int block) {
        this.kind = block;
        this.name = key;
        this.onChange = onNavigate;
        this.onClick = onShow;
        this.onLongClick = hint;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        // The revision is cast only as a type check; its value is unused.
        Composer composer2 = (Composer) composer;
        ((Integer) revision).getClass();
        switch (kind) {
            case 0:
                int changedFlags = ChangedFlags.updateChangedFlags(3121);
                OrderScreens.WarningCard(name, onChange, onClick, onLongClick, composer2, changedFlags);
                return Unit.INSTANCE;
            default:
                int flags = ChangedFlags.updateChangedFlags(3121);
                OrderScreens.ActionCard(name, onChange, onClick, onLongClick, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
