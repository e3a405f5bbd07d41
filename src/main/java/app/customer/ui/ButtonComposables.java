/*
 * Holds seven static c1.q_2 instances, six wrapping CustomerScreenLambdas lambdas and divider
 * wrapping a PointsScreenItems lambda; each passes false and a fixed int, is created once when the
 * class initializes, and is then shared by every reader.
 */
package app.customer.ui;

/**
 * Shared composable lambda instances.
 */
public abstract class ButtonComposables {
   public static final c1.q_2 header = new c1.q_2(CustomerScreenLambdas.header, false, 1367711057);
   public static final c1.q_2 body = new c1.q_2(CustomerScreenLambdas.body, false, 2088068306);
   public static final c1.q_2 footer = new c1.q_2(CustomerScreenLambdas.footer, false, -1021814095);
   public static final c1.q_2 divider = new c1.q_2(PointsScreenItems.divider, false, -15555456);
   public static final c1.q_2 caption = new c1.q_2(CustomerScreenLambdas.caption, false, -1096500910);
   public static final c1.q_2 label = new c1.q_2(CustomerScreenLambdas.label, false, -1528811589);
   public static final c1.q_2 hint = new c1.q_2(CustomerScreenLambdas.hint, false, 1376693342);
}
