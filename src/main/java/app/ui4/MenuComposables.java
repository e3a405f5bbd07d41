/*
 * Holds ComposableLambda wrappers for the staff management screen. From ScreenComposable come the
 * title, menu, add and more-options icons; from PasswordActionButtons come the progress, loading,
 * spacer and profile items. All are built in the static block when the class is first used and
 * never change.
 */
package app.ui4;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function2;

public abstract class MenuComposables {
    public static final ComposableLambda loadingItemLambda;
    public static final ComposableLambda animatedContentLambda;
    public static final ComposableLambda viewProfileLambda;
    public static final ComposableLambda addStaffIconLambda;
    public static final ComposableLambda moreOptionsLambda;
    public static final ComposableLambda staffManagementTitleLambda;
    public static final ComposableLambda menuIconLambda;
    public static final ComposableLambda smallSpacerLambda;
    /** The "Staff Management" title under the name the outlet's scaffold lambda (app.outlet.ContentSwitchLambda) reads. */
    public static final ComposableLambda menuLambdaA;
    /** The menu icon beside that title, read by the same scaffold lambda. */
    public static final ComposableLambda menuLambdaB;

    static {
        Object obj = ScreenComposable.staffManagementScreen;
        // Wraps the bold "Staff Management" title (mode 4); menuIconLambda wraps the menu icon
        // (mode 5).
        staffManagementTitleLambda = new ComposableLambda((Function2)obj, false, -388570125);
        menuIconLambda = new ComposableLambda((Function2)ScreenComposable.menuButton, false, 1940555316);
        // Wraps the add icon in the top-bar colour (mode 6); moreOptionsLambda below wraps the
        // more-options icon (mode 7).
        addStaffIconLambda = new ComposableLambda((Function2)ScreenComposable.addStaffButton, false, 1466715269);
        animatedContentLambda = new ComposableLambda(PasswordActionButtons.progressBar, false, 192221364);
        loadingItemLambda = new ComposableLambda(PasswordActionButtons.loadingItem, false, 640570969);
        smallSpacerLambda = new ComposableLambda(PasswordActionButtons.smallSpacerItem, false, -1360079875);
        moreOptionsLambda = new ComposableLambda((Function2)ScreenComposable.moreOptionsButton, false, -645241798);
        viewProfileLambda = new ComposableLambda(PasswordActionButtons.viewProfile, false, -431635321);
        // The aliases come last so the fields they copy are already set.
        menuLambdaA = staffManagementTitleLambda;
        menuLambdaB = menuIconLambda;
    }
}
