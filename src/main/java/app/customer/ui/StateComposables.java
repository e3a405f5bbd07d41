/*
 * Holds seven static c1.q_2 instances, six wrapping CustomerScreenLambdas lambdas and disabled
 * wrapping a PointsScreenItems lambda, each with false and a fixed int, built once at class
 * initialization.
 */
package app.customer.ui;

/**
 * Shared composable lambda instances.
 */
public abstract class StateComposables {
   public static final c1.q_2 normal = new c1.q_2(CustomerScreenLambdas.normal, false, 164722344);
   /**
    * ThemedContent case 0 passes hover as its button content.
    */
   public static final c1.q_2 hover = new c1.q_2(CustomerScreenLambdas.hover, false, 1363002921);
   public static final c1.q_2 focus = new c1.q_2(CustomerScreenLambdas.focus, false, 203623866);
   public static final c1.q_2 disabled = new c1.q_2(PointsScreenItems.disabled, false, 1882943657);
   public static final c1.q_2 selected = new c1.q_2(CustomerScreenLambdas.selected, false, 1213661864);
   public static final c1.q_2 error = new c1.q_2(CustomerScreenLambdas.error, false, -728447191);
   public static final c1.q_2 success = new c1.q_2(CustomerScreenLambdas.success, false, 1550690722);
}
