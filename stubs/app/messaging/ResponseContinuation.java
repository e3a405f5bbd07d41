// Stands for Play services' Rpc reply mapping under the name app/receipt/InstallationStore.kt imports: the reply's bundle.
package app.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResponseContinuation implements Continuation<Object, Object> {
    public static final ResponseContinuation INSTANCE = new ResponseContinuation();

    @Override
    public Object then(Task<Object> task) {
        return task.getResult();
    }
}
