/*
 * Renders one of three label composables for a message and an int code, chosen by kind, when
 * invoked with a composer and an Integer flags value. Kinds 0 and 1 pass code as data, with fixed
 * masks built from 439 and 385. Any other kind passes only message and uses code just to build the
 * mask.
 */
package app.ui.screens;

import app.debug.CrashReporter;
import app.ui4.EmployeeFormScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import u0.d_2;
import u0.n_2;

public final class SnackbarInvoker implements Function2 {
    public final int kind;
    public final String message;
    public final int code;

    public SnackbarInvoker(String message, int code, int unused, int kind) {
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

    /**
     * Short form that always selects the InfoBanner branch.
     */
    public SnackbarInvoker(String message, int code) {
        this.kind = 2;
        this.message = message;
        this.code = code;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                n_2 comp0 = (n_2) composer;
                ((Integer) flags).getClass();
                int mask0 = d_2.O(439);
                CrashReporter.LabelRow(this.message, this.code, comp0, mask0);
                return Unit.INSTANCE;
            case 1:
                n_2 comp1 = (n_2) composer;
                ((Integer) flags).getClass();
                int mask1 = d_2.O(385);
                CrashReporter.LabelItem(this.message, this.code, comp1, mask1);
                return Unit.INSTANCE;
            default:
                n_2 comp2 = (n_2) composer;
                ((Integer) flags).intValue();
                // A code of 0 or 1 gives 1, and 4 gives 5.
                int mask2 = d_2.O(this.code | 1);
                EmployeeFormScreensKt.InfoBanner(this.message, comp2, mask2);
                return Unit.INSTANCE;
        }
    }
}
