package app.ui.screens;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Kind 5 of QueryEvent (with the constructor that sets it), which nothing in the tree constructs,
 * moved here unchanged: it is Ktor's filtered-append lambda that R8 merged in, called by its R8
 * name StringValuesKt.b, which the served library doesn't have (see README, "Files left out").
 */
public final class QueryEventRest implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean enabledFlag;
    public final Object second;

    /**
     * Fixed to kind 5, the only branch that does not expect a Composer.
     */
    public QueryEventRest(boolean z, StringValuesBuilder stringValuesBuilder, Function2 function2) {
        this.kind = 5;
        this.enabledFlag = z;
        this.first = stringValuesBuilder;
        this.second = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 5:
                // Not a composable: forwards one string-values entry to the filter
                StringValuesBuilder stringValuesBuilder = (StringValuesBuilder) this.first;
                Function2 function2 = (Function2) this.second;
                // Returns whatever b returns instead of Unit, and expects a String key and a List
                // as the two arguments.
                return StringValuesKt.b(this.enabledFlag, stringValuesBuilder, function2, (String) obj, (List) obj2);
            default:
                return null;
        }
    }
}
