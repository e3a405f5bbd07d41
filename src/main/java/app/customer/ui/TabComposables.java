/*
 * Holds seven static c1.q_2 instances: leading, trailing and center wrap CustomerScreenLambdas
 * lambdas and start, end, prefix and suffix wrap PointsScreenItems lambdas, each with false and a
 * fixed int, built once at class initialization.
 */
package app.customer.ui;

/**
 * Shared composable lambda instances.
 */
public abstract class TabComposables {
   public static final c1.q_2 leading = new c1.q_2(CustomerScreenLambdas.leading, false, 992027115);
   public static final c1.q_2 trailing = new c1.q_2(CustomerScreenLambdas.trailing, false, -1251341460);
   public static final c1.q_2 center = new c1.q_2(CustomerScreenLambdas.center, false, 418745597);
   public static final c1.q_2 start = new c1.q_2(PointsScreenItems.start, false, 51997140);
   public static final c1.q_2 end = new c1.q_2(PointsScreenItems.end, false, -1580495780);
   public static final c1.q_2 prefix = new c1.q_2(PointsScreenItems.prefix, false, 858937306);
   public static final c1.q_2 suffix = new c1.q_2(PointsScreenItems.suffix, false, 860543758);
}
