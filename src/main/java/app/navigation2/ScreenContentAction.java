/*
 * Captures eighteen values at construction and, when invoked with a composer, passes them
 * unchanged and in declaration order to StaffManagementFlow, then returns Unit. The values are
 * texts paired with flags, handlers that take one argument, and actions that take none. The
 * composer comes from the invocation, and the change value from u0.d_2.O applied to a fixed
 * number.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction implements Function2 {
    public final String firstText;
    public final boolean firstFlag;
    public final String secondText;
    public final boolean secondFlag;
    public final String thirdText;
    public final boolean thirdFlag;
    public final String fourthText;
    /**
     * Handlers are Function1 and actions are Function0; none is called here, they are only passed
     * on.
     */
    public final Function1 firstHandler;
    public final Function0 firstAction;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public ScreenContentAction(String firstText, boolean firstFlag, String secondText, boolean secondFlag, String thirdText, boolean thirdFlag, String fourthText, Function1 firstHandler, Function0 firstAction, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, int flags) {
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.thirdText = thirdText;
        this.thirdFlag = thirdFlag;
        this.fourthText = fourthText;
        this.firstHandler = firstHandler;
        this.firstAction = firstAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
    }

    @Override
    public Object invoke(Object obj, Object changedObject) {
        // The first argument must be a u0.n_2; any other non-null type makes this cast throw
        // ClassCastException.
        u0.n_2 composer = (u0.n_2) obj;
        int changed = u0.d_2.O(918552577);
        // Argument order must match StaffManagementFlow's parameters exactly. The Function1 and
        // Function0 values are interleaved, so reordering them here still compiles but swaps
        // callbacks of the same type.
        OutletSetupScreensKt.StaffManagementFlow(this.firstText, this.firstFlag, this.secondText, this.secondFlag, this.thirdText, this.thirdFlag, this.fourthText, this.firstHandler, this.firstAction, this.secondHandler, this.thirdHandler, this.fourthHandler, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, composer, changed);
        return Unit.INSTANCE;
    }
}
