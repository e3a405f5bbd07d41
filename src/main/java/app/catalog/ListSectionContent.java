/*
 * Holds the arguments for SetupProgressKt.StepsList and replays them as a Compose content lambda,
 * giving the list the items, range, title and two callbacks captured at construction.
 */
package app.catalog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListSectionContent implements Function2 {
    public final List items;
    public final int start;
    public final int end;
    public final String title;
    public final Function0 onClick;
    public final Function0 onSecondary;
    public final int flags;
    public ListSectionContent(List items, int start, int end, String title, Function0 onClick, Function0 onSecondary, int flags) {
        this.items = items;
        this.start = start;
        this.end = end;
        this.title = title;
        this.onClick = onClick;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object param) {
        Composer composer = (Composer) c;
        Integer integer = (Integer) param;
        // Unboxing throws a NullPointerException if the composer passes null. The value is then
        // discarded.
        integer.intValue();
        // Sets bit 1 on the stored flags before updateChangedFlags. For example, flags 6 becomes
        // 7, while flags 1 or 7 stay unchanged.
        SetupProgressKt.StepsList(items, start, end, title, onClick, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
