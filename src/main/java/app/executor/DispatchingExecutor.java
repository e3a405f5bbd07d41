package app.executor;

import android.os.Handler;
import android.os.Looper;

import handler.LooperHandler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import tasks.TaskRunnable;

/**
 * The type of target must match kind, or execute fails with ClassCastException. Any kind other
 * than 0, 1 or 2 takes the LooperHandler branch.
 */
public final class DispatchingExecutor implements Executor {
    public final int kind;      // 0=MainOnly, 1=MainHandler, 2=Wrapped, otro=Main
    public final Object target; // ExecutorHolder, Handler, Executor, or LooperHandler (main)

    public DispatchingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** ctor for MAIN */
    public DispatchingExecutor() {
        this.kind = 3; // MAIN
        LooperHandler mainLooperHandler = new LooperHandler(Looper.getMainLooper());
        this.target = mainLooperHandler;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0: { // MainOnly: posta en el handler principal
                ExecutorHolder t = (ExecutorHolder) target;
                t.mainHandler.post(command);
                break;
            }
            case 1: { // MainHandler: aplica rechazo si el loop está cerrándose
                Handler h = (Handler) target;
                Runnable r = Objects.requireNonNull(command);
                // Handler.post returns false once its looper is quitting. Throwing here keeps the
                // task from being dropped without notice, as the Executor contract allows.
                if (!h.post(r)) {
                    throw new RejectedExecutionException(h + " is shutting down");
                }
                break;
            }
            case 2: { // Wrapped: envuelve la tarea y la pasa al executor destino
                Executor ioExecutor = (Executor) target;
                ioExecutor.execute(new TaskRunnable(command, 1));
                break;
            }
            default: { // MAIN
                LooperHandler main = (LooperHandler) target;
                main.post(command); // Handler del looper principal
                break;
            }
        }
    }
}
