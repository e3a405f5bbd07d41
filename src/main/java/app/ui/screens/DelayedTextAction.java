/*
 * Carries two labels, a long value and two ints so that invoking it with a Composer calls
 * LabeledAmountRow (kind 0) or AmountInfoRow (kind 1). Other kinds return without a call. The
 * OrderComponentsKt used here is the one in app.ui.components, not the checkout one other adapters
 * import.
 */
package app.ui.screens;

import app.ui.components.OrderComponentsKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import runtime.Composer;
import app.ui.components.OutletScreensKt;

// Adapter for Function2
    public final class DelayedTextAction implements Function2 {
        public final Object first;
        public final Object second;
        public final long timestamp;
        /**
         * ORed with 1 before updateChangedFlags$default, whereas flags goes to the target
         * unchanged as its last argument.
         */
        public final int mod;
        public final int flags;
        public final int kind;

        public DelayedTextAction(Object name, Object message, long timestamp, int mod, int flags, int kind) {
            this.kind = kind;
            this.first = name;
            this.second = message;
            this.timestamp = timestamp;
            this.mod = mod;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int i = kind;
            Composer c = (Composer) obj;
            // Unboxing throws on a null or non-Integer second argument even though v is never
            // read.
            int v = (Integer) obj2;
            int n;
            switch(i) {
                case 0:
                    n = OutletScreensKt.updateChangedFlags$default(mod | 1);
                    OrderComponentsKt.LabeledAmountRow((String) first, (String) second, timestamp, c, n, flags);
                    return Unit.INSTANCE;
                case 1:
                    n = OutletScreensKt.updateChangedFlags$default(mod | 1);
                    OrderComponentsKt.AmountInfoRow((String) first, (String) second, timestamp, c, n, flags);
                    return Unit.INSTANCE;
                // The other kinds (a library call by its R8 name), which nothing in the tree
                // constructs, are dropped (README); here they draw nothing.
                default:
                    return Unit.INSTANCE;
            }

        }
    }
