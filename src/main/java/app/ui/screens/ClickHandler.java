/*
 * Defers rendering of one of two button composables until invoked with a composer and an Integer
 * flags value, then returns Unit. Both branches first cast flags to Integer, so a non-Integer
 * argument throws ClassCastException and a null one throws NullPointerException before anything
 * renders. The composer argument is cast to n_2 and passed on.
 */
package app.ui.screens;

import app.debug.CrashReporter;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u0.d_2;
import u0.n_2;

/**
 * The first constructor sets caseIndex 0 with a String in value, rendering ButtonCard. The second
 * sets 1 with a Modifier in value, rendering ActionButton. value is cast according to caseIndex.
 */
public final class ClickHandler implements Function2 {
    public final int caseIndex;
    public final Object value;
    public final Function0 onClick;
    /**
     * In case 0 it is passed as data to ButtonCard; in case 1 it holds the second constructor's
     * last int and only feeds the mask.
     */
    public final int size;
    public final boolean enabled;

    public ClickHandler(int size, int unused1, String resId, Function0 onClick, boolean enabled) {
        this.caseIndex = 0;
        this.value = resId;
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public ClickHandler(Function0 onClick, boolean enabled, Modifier modifier, int unused) {
        this.caseIndex = 1;
        this.onClick = onClick;
        this.enabled = enabled;
        this.value = modifier;
        this.size = unused;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.caseIndex) {
            case 0:
                String resId = (String) this.value;
                n_2 comp = (n_2) composer;
                ((Integer) flags).getClass();
                int mask = d_2.O(1);
                CrashReporter.ButtonCard(resId, this.size, this.enabled, this.onClick, comp, mask);
                return Unit.INSTANCE;
            default:
                Modifier m = (Modifier) this.value;
                n_2 comp2 = (n_2) composer;
                ((Integer) flags).getClass();
                // size is ORed with 1 before d_2.O, so 0 and 1 both give 1 and 6 gives 7.
                int mask0 = d_2.O(this.size | 1);
                // ActionButton takes the mask first and enabled last, unlike ButtonCard.
                OrderComponentsKt.ActionButton(mask0, m, this.onClick, comp2, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
