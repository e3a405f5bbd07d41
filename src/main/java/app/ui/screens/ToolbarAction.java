/*
 * Packs a Modifier, a no-argument callback, a one-argument callback and an int. Invoking it with a
 * Composer calls OrderListScreen (kind 0) or PinPad (kind 1). The constructors are told apart by
 * parameter order, and both targets receive flags, state, onAction, onBack and the Composer in
 * that order.
 */
package app.ui.screens;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import app.ui.components.OutletScreensKt;
import app.ui.screens3.UiComposables;

// Adapter for Function2
    public final class ToolbarAction implements Function2 {
        public final int kind;
        public final Modifier state;
        public final Function0 onAction;
        public final Function1 onBack;
        /**
         * An int that both branches OR with 1 before updateChangedFlags$default, e.g. 2 | 1 = 3.
         */
        public final int boolArg;
        public ToolbarAction(Modifier state, Function0 onAction, Function1 onBack, int boolArg) {
            kind = 0;
            this.state = state;
            this.onAction = onAction;
            this.onBack = onBack;
            this.boolArg = boolArg;
        }
        /**
         * Kind 1 takes the Function1 first and the Modifier last, but invoke passes them in the
         * opposite positions, state first and onBack last.
         */
        public ToolbarAction(Function1 first, Function0 second, Modifier third, int boolArg) {
            kind = 1;
            this.onBack = first;
            this.onAction = second;
            this.state = third;
            this.boolArg = boolArg;
        }
        @Override
        public final Object invoke(Object obj, Object obj2) {

            int i = kind;
            Composer c = (Composer) obj;
            ((Integer) obj2).intValue();
            int n;
            switch(i) {
                case 0:
                    n = OutletScreensKt.updateChangedFlags$default(boolArg | 1);
                    OrderScreens.OrderListScreen(n, state, onAction, onBack, c);
                    return Unit.INSTANCE;
                default:
                    n = OutletScreensKt.updateChangedFlags$default(boolArg | 1);
                    UiComposables.PinPad(n, state, onAction, onBack, c);
                    return Unit.INSTANCE;
            }
        }
    }
