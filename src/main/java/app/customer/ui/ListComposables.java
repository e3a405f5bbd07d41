/*
 * Holds three static c1.q_2 instances: enabled and disabledItem wrap CustomerScreenLambdas lambdas
 * and loading wraps a PointsScreenItems lambda, each with false and a fixed int.
 */
package app.customer.ui;

/**
 * Shared composable lambda instances.
 */
public abstract class ListComposables {
   public static final c1.q_2 enabled = new c1.q_2(CustomerScreenLambdas.enabled, false, -1461498072);
   public static final c1.q_2 disabledItem = new c1.q_2(CustomerScreenLambdas.disabledItem, false, -124627193);
   public static final c1.q_2 loading = new c1.q_2(PointsScreenItems.loading, false, -366969664);
}
