/*
 * Builds ComposableLambda wrappers for the account and password screens once, when the class
 * initialises. They wrap ScreenComposable instances and PasswordActionButtons entries, each with
 * false as the second argument. After that they are shared and never reassigned.
 */
package app.ui4;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function2;

public abstract class AccountComposables {
    public static final ComposableLambda retryLambda;
    public static final ComposableLambda copyLoginInfoFallbackLambda;
    public static final ComposableLambda rolesScreenLambda;
    public static final ComposableLambda newPasswordLambda;
    public static final ComposableLambda resetPasswordTitleLambda;
    public static final ComposableLambda copyPasswordLambda;
    /** The Reset Password bar's title and back arrow under the names the catalog's bar modes read. */
    public static final ComposableLambda accountLambdaA;
    public static final ComposableLambda accountLambdaB;

    static {
        // Reading ScreenComposable here runs its static initialiser first, so its instances exist
        // before they are wrapped.
        Object obj = ScreenComposable.resetPasswordScreen;
        resetPasswordTitleLambda = new ComposableLambda((Function2)obj, false, 1250159337);
        copyPasswordLambda = new ComposableLambda((Function2)ScreenComposable.copyPasswordButton, false, 1602387080);
        newPasswordLambda = new ComposableLambda(PasswordActionButtons.createNewPassword, false, 587599729);
        // By its switch, retryButton draws the copy icon described "Salin password", and
        // rolesScreen draws the refresh icon described "Buat ulang".
        retryLambda = new ComposableLambda((Function2)ScreenComposable.retryButton, false, -1709027350);
        rolesScreenLambda = new ComposableLambda((Function2)ScreenComposable.rolesScreen, false, 1943625771);
        copyLoginInfoFallbackLambda = new ComposableLambda(PasswordActionButtons.copyLoginInfoSecondary, false, -940034628);
        // The aliases must stay after the assignments they copy, because a static final field
        // cannot be read before it is set.
        accountLambdaA = resetPasswordTitleLambda;
        accountLambdaB = copyPasswordLambda;
    }
}
