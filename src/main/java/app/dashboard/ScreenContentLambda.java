/*
 * Captures a state value and five callbacks so that the same argument list can be replayed into
 * AppScreens2.ScreenContent (variant 0) or DashboardComposablesKt.operatorDashboard (any other
 * variant). The constructor only stores values. Invoke forwards them unchanged and in constructor
 * order, together with the given Composer and flags derived from the stored flags. The int passed
 * to invoke does not affect the call.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;

import app.ui.screens2.AppScreens2;
import app.ui.screens2.DashboardComposablesKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by two screens; variant picks the one to call again.
public final class ScreenContentLambda implements Function2
{
    public final int variant;
    public final q_2 state;
    public final Function0 onBack;
    public final Function0 onAction;
    public final Function1 onChange;
    public final Function1 content;
    public final Function1 onSelect;
    /**
     * These are the flags supplied at construction. Each invoke sets bit 0 on them before passing
     * them to u0.d_2.O; for example, stored flags of 6 become 7, and stored flags of 7 stay 7.
     */
    public final int flags;
    
    /**
     * The parameter order state, onBack, onAction, onChange, content, onSelect matches the
     * argument order used for both targets. Reordering the parameters here therefore has to be
     * mirrored in both calls in invoke.
     */
    public ScreenContentLambda(final q_2 state, final Function0 onBack, final Function0 onAction, final Function1 onChange, final Function1 content, final Function1 onSelect, final int flags, final int variant) {
        super();
        this.variant = variant;
        this.state = state;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onChange = onChange;
        this.content = content;
        this.onSelect = onSelect;
        this.flags = flags;
    }
    
    /**
     * The generic Function2 entry casts its first argument to Composer and unboxes its second
     * argument as an Integer. A null second argument throws NullPointerException.
     */
    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.invoke((Composer)o, (int)o2);
    }
    
    public final Unit invoke(final Composer composer, final int n) {
        switch (this.variant) {
            case 0: {
                // OR-ing with 0x1 sets the lowest bit without clearing any other bit. Both
                // branches derive their flags the same way.
                final int updatedFlags = u0.d_2.O(this.flags | 0x1);
                AppScreens2.ScreenContent(this.state, this.onBack, this.onAction, this.onChange, this.content, this.onSelect, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final int updatedFlags = u0.d_2.O(this.flags | 0x1);
                DashboardComposablesKt.operatorDashboard(this.state, this.onBack, this.onAction, this.onChange, this.content, this.onSelect, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
