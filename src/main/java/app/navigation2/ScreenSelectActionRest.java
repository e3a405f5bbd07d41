package app.navigation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.ktor.http.parsing.ParserDslKt;

/**
 * The default branch of ScreenSelectAction, which nothing in the tree constructs, moved here
 * unchanged: it calls Ktor's ParserDslKt under an R8 member name ({@code a}), which the served
 * library doesn't have (see README, "Files left out").
 */
public final class ScreenSelectActionRest implements Function0 {
    public final int index;
    public final Function1 onSelect;

    public ScreenSelectActionRest(int index, Function1 onSelect) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            default:
                // Indexes above 12 or below 0 do not call onSelect here. They pass it to
                // ParserDslKt.a and return that result instead of Unit.
                return ParserDslKt.a(this.onSelect);
        }
    }
}
