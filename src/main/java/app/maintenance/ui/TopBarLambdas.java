package app.maintenance.ui;

/**
 * The equipment top bar's title and back arrow (ThemedContent cases 11 and 10), wrapped once like
 * {@link FormLambdas}.
 */
public abstract class TopBarLambdas {
    public static final c1.q_2 ENTER_LAMBDA = new c1.q_2(ScreenContentLambda.EQUIPMENT_TITLE, false, 1287705313);
    public static final c1.q_2 EXIT_LAMBDA = new c1.q_2(ScreenContentLambda.BACK_BUTTON, false, -1934163490);
}
