/*
 * For one pair of strings, invoke casts its first argument to u0.n_2 and passes tag, label, that
 * object and u0.d_2.O(changedFlags | 1) to one of five static methods chosen by kind, then returns
 * Unit.INSTANCE.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.checkout.ui.CheckoutScreenKt;
import app.debug.CrashReporter;
import app.ui.screens2.AppScreens;
import app.ui.screens2.ComposeScreensKt2;

public final class ComposableCallback implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final String label;
    public final String tag;

    /**
     * The parameter order (tag, flags, kind, label) differs from the field order, but tag is
     * always passed first and label second to the target.
     */
    public ComposableCallback(String tag, int changedFlags, int kind, String label) {
        this.kind = kind;
        this.tag = tag;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object integer) {
        int kind = this.kind;
        u0.n_2 composer = (u0.n_2) obj;
        // kind selects which two-text composable is rendered
        switch (kind) {
            case 0: {
                // OR-ing with 1 sets the lowest bit and keeps the caller's other bits: flags 6
                // give O(7), and flags 7 also give O(7).
                int changed = u0.d_2.O(this.changedFlags | 1);
                CheckoutScreenKt.TitleValueRow(this.tag, this.label, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = u0.d_2.O(this.changedFlags | 1);
                CrashReporter.drawText(this.tag, this.label, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = u0.d_2.O(this.changedFlags | 1);
                AppScreens.summaryRow(this.tag, this.label, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = u0.d_2.O(this.changedFlags | 1);
                ComposeScreensKt2.labelValueRow(this.tag, this.label, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 4 and any value outside 0 to 3 call AppScreens.infoRow.
            default: {
                int changed = u0.d_2.O(this.changedFlags | 1);
                AppScreens.infoRow(this.tag, this.label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
