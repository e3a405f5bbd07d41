/*
 * Creates shared ComposableLambda wrappers for the password-reset controls once, when the class is
 * first used.
 */
package app.ui4;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function2;

public abstract class Icons {
    public static final ComposableLambda kembaliLambda;
    public static final ComposableLambda resetLambda;
    public static final ComposableLambda peranLambda;
    public static final ComposableLambda detailLambda;
    public static final ComposableLambda moreLambda;

    static {
        Object obj = ScreenComposable.backButton;
        // kembaliLambda wraps the mode 0 back arrow, and peranLambda wraps the mode 1 refresh icon
        // described "Buat ulang password".
        kembaliLambda = new ComposableLambda((Function2)obj, false, -1436844454);
        resetLambda = new ComposableLambda(PasswordActionButtons.resetPassword, false, -358217763);
        detailLambda = new ComposableLambda(PasswordActionButtons.generatePassword, false, 1287463853);
        peranLambda = new ComposableLambda((Function2)ScreenComposable.resetSubtitle, false, -1311131603);
        moreLambda = new ComposableLambda(PasswordActionButtons.copyLoginInfo, false, -156558652);
    }
}
