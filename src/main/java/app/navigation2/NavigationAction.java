/*
 * Runs one navigation step on an AuthComponent chosen by index and returns Unit. Some indexes call
 * navigateBack. The rest call Decompose's StackNavigator.navigate with a transformer that maps the
 * current stack to a new one and a BannerLambda callback that navigate runs after the new stack is
 * set, each index with its own BannerLambda argument.
 */
package app.navigation2;

import com.arkivanov.decompose.router.stack.StackNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int index;
    public final AuthComponent component;

    public NavigationAction(AuthComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public Object invoke() {
        // Indexes 0, 2, 6 and 7 all go back. Index 3 and the default perform the same
        // replace.
        switch (this.index) {
            case 0:
                this.component.navigateBack();
                return Unit.INSTANCE;
            case 1: {
                StackNavigator stackNavigation = this.component.stackNavigation;
                RegisterRoute registerRoute = RegisterRoute.INSTANCE;
                // Index 1 builds the new stack with AppendItemMapper over RegisterRoute; index 4
                // below does the same over ForgotPasswordRoute with a different second argument.
                stackNavigation.navigate(new AppendItemMapper(registerRoute, 2), new BannerLambda(11));
                return Unit.INSTANCE;
            }
            case 2:
                this.component.navigateBack();
                return Unit.INSTANCE;
            case 3: {
                StackNavigator stackNavigation = this.component.stackNavigation;
                Screen[] screenArr = {LoginRoute.INSTANCE};
                // The transformer receives a one-element array that holds only LoginRoute.
                stackNavigation.navigate(new ArrayToListMapper(screenArr, 0), new BannerLambda(7));
                return Unit.INSTANCE;
            }
            case 4: {
                StackNavigator stackNavigation = this.component.stackNavigation;
                ForgotPasswordRoute forgotPasswordRoute = ForgotPasswordRoute.INSTANCE;
                stackNavigation.navigate(new AppendItemMapper(forgotPasswordRoute, 1), new BannerLambda(9));
                return Unit.INSTANCE;
            }
            case 5:
                // Index 5 takes its transformer from BackStackTrimmer's ROOT_TRIMMER; the cast
                // types BannerLambda as the two-argument callback that navigate expects.
                this.component.stackNavigation.navigate(BackStackTrimmer.Companion.getROOT_TRIMMER(), (kotlin.jvm.functions.Function2) new BannerLambda(10));
                return Unit.INSTANCE;
            case 6:
                this.component.navigateBack();
                return Unit.INSTANCE;
            case 7:
                this.component.navigateBack();
                return Unit.INSTANCE;
            default: {
                // Reached by 8 and above and by negative indexes.
                StackNavigator stackNavigation = this.component.stackNavigation;
                Screen[] screenArr = {LoginRoute.INSTANCE};
                stackNavigation.navigate(new ArrayToListMapper(screenArr, 0), new BannerLambda(7));
                return Unit.INSTANCE;
            }
        }
    }
}
