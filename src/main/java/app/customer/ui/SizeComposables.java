/*
 * Holds four static c1.q_2 instances: small wraps a CustomerScreenLambdas lambda and medium, large
 * and xLarge wrap PointsScreenItems lambdas, each with false and a fixed int.
 */
package app.customer.ui;

/**
 * Shared composable lambda instances.
 */
public abstract class SizeComposables {
   public static final c1.q_2 small = new c1.q_2(CustomerScreenLambdas.small, false, -171886991);
   public static final c1.q_2 medium = new c1.q_2(PointsScreenItems.medium, false, -1468873812);
   public static final c1.q_2 large = new c1.q_2(PointsScreenItems.large, false, 42368008);
   public static final c1.q_2 xLarge = new c1.q_2(PointsScreenItems.xLarge, false, -1620550934);
}
