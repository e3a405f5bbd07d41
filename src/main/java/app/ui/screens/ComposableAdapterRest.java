package app.ui.screens;

import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

import runtime.Composer;
import runtime.StateHolder;

/**
 * Kinds 3, 6 and 7 of ComposableAdapter (with the constructor they use), which nothing in the tree
 * constructs, moved here unchanged: restart lambdas of library composables that R8 merged in, called
 * by R8 names the served libraries don't have (Decompose's ChildrenKt.c, Koin's KoinApplicationKt.d
 * and KoinScopeKt.a; see README, "Files left out").
 */
public final class ComposableAdapterRest implements Function2 {
    public final int kind;
    public final int arg3;
    public final Object arg0;
    public final Object arg1;

    public ComposableAdapterRest(Object obj, int errorMessage, int i, Object componentContext) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = componentContext;
        this.arg3 = errorMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer c = (Composer) obj;
        int v = (Integer) obj2;
        switch (i) {
            case 3:
                // This branch returns the callee's result instead of Unit and passes arg3 and v
                // through untouched. The same holds for kinds 6 and 7.
                return ChildrenKt.c((StateHolder) this.arg0, (Set) this.arg1, this.arg3, c, v);
            case 6:
                return KoinApplicationKt.d((KoinApplication) this.arg0, (Function2) this.arg1, this.arg3, c, v);
            case 7:
                return KoinScopeKt.a((Scope) this.arg0, (Function2) this.arg1, this.arg3, c, v);
            default:
                return null;
        }
    }
}
