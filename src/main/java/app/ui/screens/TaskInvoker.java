/*
 * Renders one of five dialog or field composables chosen by actionIndex, then returns Unit. Each
 * one takes the same title, Function1, Function0 and composer. Case 0 builds its mask from 1 and
 * the others from 385. Any index other than 0 to 3, including negatives, goes to
 * BusinessHoursScreen.TimeField.
 */
package app.ui.screens;

import app.debug.CrashReporter;
import app.notifications.DashboardUi;
import app.onboarding2.BusinessHoursScreen;
import app.outlet.ScheduleScreenKt;
import app.catalog.ServiceTypeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u0.d_2;
import u0.n_2;

public final class TaskInvoker implements Function2 {
    public final int actionIndex;
    public final String title;
    public final Function1 onClick;
    public final Function0 onDismiss;

    /**
     * step becomes actionIndex, printer becomes title and onItemSelected becomes onClick.
     */
    public TaskInvoker(String printer, Function1 onItemSelected, Function0 onDismiss, int flags, int step) {
        this.actionIndex = step;
        this.title = printer;
        this.onClick = onItemSelected;
        this.onDismiss = onDismiss;
    }

    /**
     * Every branch casts the composer argument to n_2, so a value of another type throws
     * ClassCastException before anything renders.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        switch (actionIndex) {
            case 0: {
                int mask = d_2.O(1);
                DashboardUi.PrinterSelectionContent(this.title, this.onClick, this.onDismiss, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 1: {
                int mask = d_2.O(385);
                ScheduleScreenKt.TimePickerDialog(this.title, this.onClick, this.onDismiss, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 2: {
                int mask = d_2.O(385);
                ServiceTypeScreensKt.showBottomSheet(this.title, this.onClick, this.onDismiss, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 3: {
                int mask = d_2.O(385);
                CrashReporter.TextInputDialog(this.title, this.onClick, this.onDismiss, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            default: {
                int mask = d_2.O(385);
                BusinessHoursScreen.TimeField(this.title, this.onClick, this.onDismiss, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
        }
    }
}
