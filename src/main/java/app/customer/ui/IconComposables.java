/*
 * Holds two static c1.q_2 instances wrapping CustomerScreenLambdas.icon and badge, each with false
 * and a fixed int.
 */
package app.customer.ui;

/**
 * Shared composable lambda instances.
 */
public abstract class IconComposables {
   public static final c1.q_2 icon = new c1.q_2(CustomerScreenLambdas.icon, false, 492007255);
   public static final c1.q_2 badge = new c1.q_2(CustomerScreenLambdas.badge, false, -1877227978);
}
