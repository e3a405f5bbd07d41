/*
 * A zero-argument callback that reads the id of a stored QueueTask and passes it to a stored
 * one-argument function, then returns Unit. Both switch branches run the same steps, so variant 1
 * and every other value behave identically.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextInvoker implements Function0
{
    public final int variant;
    public final Function1 callback;
    public final QueueTask task;
    
    public TextInvoker(final Function1 callback, final QueueTask task, final int variant) {
        this.variant = variant;
        this.callback = callback;
        this.task = task;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                final Function1 callback = this.callback;
                // The id is read from the task each time invoke runs, not when the object is
                // constructed. A null task throws NullPointerException at this point.
                final String id = this.task.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                final Function1 callback = this.callback;
                final String id = this.task.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
