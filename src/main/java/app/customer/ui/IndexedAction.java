/*
 * Wraps a SegmentDashboardState as a two-argument function that draws one dashboard section;
 * invoke casts its first argument to u0.n_2 and ignores the second.
 */
package app.customer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.customer.SegmentDashboardState;
import app.ui.screens2.DashboardComposablesKt;

/**
 * Composes one of the dashboard sections for the given state; the middle constructor argument is not used.
 */
public final class IndexedAction implements Function2 {
   public final int $r8$classId;
   public final SegmentDashboardState handler;

   public IndexedAction(SegmentDashboardState segmentDashboardState, int index, int i) {
      this.$r8$classId = i;
      this.handler = segmentDashboardState;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      u0.n_2 composer = (u0.n_2) obj;
      // $r8$classId 0 draws customerStatsSection and every other value draws loyaltyTierSection,
      // both with handler and the constant u0.d_2.O(1).
      switch (this.$r8$classId) {
         case 0:
            DashboardComposablesKt.customerStatsSection(this.handler, composer, u0.d_2.O(1));
            return Unit.INSTANCE;
         default:
            DashboardComposablesKt.loyaltyTierSection(this.handler, composer, u0.d_2.O(1));
            return Unit.INSTANCE;
      }
   }
}
