// Stands for Play services' direct executor under the name app/receipt/InstallationStore.kt imports: runs each task at once.
package app.messaging;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
