/*
 * Adapts one of two composable sections to the Function2 shape that takes a Composer and an int.
 * Variant 0 calls RecentOrdersSection, and any other variant calls PendingPaymentsSection; both
 * receive the stored content function unchanged.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;

import app.ui.screens2.AppScreens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2
{
    public final int variant;
    public final Function1 content;
    
    public DispatchLambda(final int flags, final int variant, final Function1 content) {
        super();
        this.variant = variant;
        this.content = content;
    }
    
    /**
     * The generic entry casts the first argument to Composer and unboxes the second argument as an
     * Integer. A null second argument throws NullPointerException, and a non-Composer first
     * argument throws ClassCastException.
     */
    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.invoke((Composer)o, (int)o2);
    }
    
    public final Unit invoke(final Composer composer, final int n) {
        // Only 0 selects the recent-orders section; every other value, including negatives, falls
        // through to the pending-payments branch. Both branches pass u0.d_2.O(1) as the flags,
        // whatever int the caller gives.
        switch (this.variant) {
            case 0: {
                final int updatedFlags = u0.d_2.O(1);
                AppScreens2.RecentOrdersSection(this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final int updatedFlags = u0.d_2.O(1);
                AppScreens2.PendingPaymentsSection(this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
