package app.maintenance.ui;

/** The back arrow of the equipment entry list's back button (ThemedContent case 12), wrapped once like {@link BackButtonLambdas}. */
public abstract class EntryListLambdas {
    public static final c1.q_2 ENTER_LAMBDA = new c1.q_2(ScreenContentLambda.BACK_BUTTON, false, 903211546);
}
