/*
 * Adapts a Kotlin Function0 to Runnable so it can be posted wherever a Runnable is needed. Both
 * branches of the switch call the function once, so every kind value, 0 or any other, runs the
 * same way.
 */
package app.window;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final int kind;
    public final Function0 function;

    public FunctionRunnable(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.function.invoke();
                break;

            default:
                this.function.invoke();
                break;
        }
    }
}
