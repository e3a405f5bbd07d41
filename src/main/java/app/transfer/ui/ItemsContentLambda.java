/*
 * Forwards a stored title, item list, enabled flag and two callbacks to one AppIcons composable:
 * kind 0 calls selectionField and any other kind calls selectionList. The composer comes from the
 * invocation, while the flags argument is always Updater.O(3073), whatever changed holds.
 */
package app.transfer.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.AppIcons;

import runtime.Composer;
import runtime.Updater;

public final class ItemsContentLambda implements Function2 {

    public final int kind;
    public final String title;
    public final List items;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onChange;

    public ItemsContentLambda(String title, List items, boolean enabled, Function0 onClick, Function1 onChange, int index, int kind) {
        this.kind = kind;
        this.title = title;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                // changed must be a non-null Integer: the cast on the next line throws
                // ClassCastException for any other type, and the getClass call throws
                // NullPointerException on null.
                Composer composer = (Composer) composerObj;
                ((Integer) changed).getClass();
                int flags = Updater.O(3073);
                AppIcons.selectionField(title, items, enabled, onClick, this.onChange, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changed).getClass();
                int flags = Updater.O(3073);
                AppIcons.selectionList(title, items, enabled, onClick, this.onChange, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
