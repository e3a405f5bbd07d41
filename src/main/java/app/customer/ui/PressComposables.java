/*
 * Holds two static c1.q_2 instances wrapping CustomerScreenLambdas.pressed and released, each with
 * false and a fixed int.
 */
package app.customer.ui;

/**
 * Shared composable lambda instances.
 */
public abstract class PressComposables {
   public static final c1.q_2 pressed = new c1.q_2(CustomerScreenLambdas.pressed, false, 1255890105);
   public static final c1.q_2 released = new c1.q_2(CustomerScreenLambdas.released, false, -1433361030);
}
