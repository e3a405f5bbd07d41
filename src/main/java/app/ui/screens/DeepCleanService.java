/*
 * Adapts a no-argument action to Function0. invoke runs onAction once and returns Unit. The stored
 * index picks a switch branch, but every branch, including default, has the same body.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action; every index does the same.
public final class DeepCleanService implements Function0 {


    /**
     * Any int is accepted. Values outside 0 to 6 reach the default branch, which behaves exactly
     * like the others.
     */
    public final int index;
    public final Function0 onAction;

    public DeepCleanService(int index, Function0 onAction) {
        this.index = index;
        this.onAction = onAction;
    }

    /**
     * The result of onAction is discarded, so on a normal return the caller gets Unit.INSTANCE.
     */
    @Override public final Object invoke() {
        switch (this.index) {
            case 0 -> {
                this.onAction.invoke();
                return Unit.INSTANCE;
            }
            case 1 -> {
                this.onAction.invoke();
                return Unit.INSTANCE;
            }
            case 2 -> {
                this.onAction.invoke();
                return Unit.INSTANCE;
            }
            case 3 -> {
                this.onAction.invoke();
                return Unit.INSTANCE;
            }
            case 4 -> {
                this.onAction.invoke();
                return Unit.INSTANCE;
            }
            case 5 -> {
                this.onAction.invoke();
                return Unit.INSTANCE;
            }
            case 6 -> {
                this.onAction.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                this.onAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
