/*
 * For a fixed ReportsState, invoke casts its first argument to u0.n_2 and calls one of fourteen
 * static methods with the stored state, that object and the value of u0.d_2.O(1), then returns
 * Unit.INSTANCE. The kind chosen at construction picks the method. Kinds 0 to 6 go to DashboardUi,
 * 7 to 12 go to AppComposables, and every other value goes to AppComposables.ReportsDetails. Both
 * fields are final, so one instance always makes the same call for the same state.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.notifications.DashboardUi;
import app.order.ReportsState;
import app.ui.screens2.AppComposables;

public final class ActionCallback implements Function2 {
    /**
     * Read once per invoke. Only 0 to 12 have their own case, so 13, -1 or 99 all reach the
     * default branch.
     */
    public final int kind;
    public final ReportsState state;

    /**
     * The state is the first argument and kind is the third, not the second.
     */
    public ActionCallback(ReportsState reportsState, int ignored, int kind) {
        this.kind = kind;
        this.state = reportsState;
    }

    @Override
    public final Object invoke(Object obj, Object integer) {
        int kind = this.kind;
        // The cast throws ClassCastException before any call is made if the first argument is not
        // a u0.n_2.
        u0.n_2 composer = (u0.n_2) obj;
        // kind selects which reports composable is rendered
        switch (kind) {
            case 0: {
                // Every case passes the constant 1 through O instead of stored flags, so the value
                // handed on is the same on every call.
                int changed = u0.d_2.O(1);
                DashboardUi.RevenueSummary(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = u0.d_2.O(1);
                DashboardUi.RatingDistribution(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = u0.d_2.O(1);
                DashboardUi.ReportsOverview(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = u0.d_2.O(1);
                DashboardUi.ReportsPanel(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = u0.d_2.O(1);
                DashboardUi.ReportsCard(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = u0.d_2.O(1);
                DashboardUi.ReportsSection(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = u0.d_2.O(1);
                DashboardUi.ReportsContent(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = u0.d_2.O(1);
                // From kind 7 onward the targets are in AppComposables instead of DashboardUi. The
                // argument order stays state, composer, value.
                AppComposables.ReportsHeader(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = u0.d_2.O(1);
                AppComposables.ReportsBody(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = u0.d_2.O(1);
                AppComposables.ReportsFooter(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                int changed = u0.d_2.O(1);
                AppComposables.ReportsRow(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = u0.d_2.O(1);
                AppComposables.ReportsList(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = u0.d_2.O(1);
                AppComposables.ReportsGrid(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            // Catches kind 13 and every value outside 0 to 12; for example, kind 20 calls
            // ReportsDetails.
            default: {
                int changed = u0.d_2.O(1);
                AppComposables.ReportsDetails(this.state, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
