/*
 * For one ReviewSummary, invoke casts its first argument to u0.n_2 and passes the target, that
 * object and u0.d_2.O(1) to DashboardUi.starRating when kind is 0. For any other kind it passes
 * them to AppComposables.ReviewDetails, and it returns Unit.INSTANCE.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.notifications.DashboardUi;
import app.order.ReviewSummary;
import app.ui.screens2.AppComposables;

public final class SimpleActionCallback implements Function2 {
    public final int kind;
    public final ReviewSummary target;

    public SimpleActionCallback(ReviewSummary reviewSummary, int ignored, int kind) {
        this.kind = kind;
        this.target = reviewSummary;
    }

    @Override
    public final Object invoke(Object obj, Object integer) {
        int kind = this.kind;
        u0.n_2 composer = (u0.n_2) obj;
        switch (kind) {
            case 0: {
                int changed = u0.d_2.O(1);
                DashboardUi.starRating(this.target, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 1, and any value other than 0, lands here.
            default: {
                int changed = u0.d_2.O(1);
                AppComposables.ReviewDetails(this.target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
