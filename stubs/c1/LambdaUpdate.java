// Calls androidx.compose.runtime.internal.ComposableLambdaImpl.update (the class is Kotlin-internal, open to Java).
package c1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LambdaUpdate {
    private LambdaUpdate() {
    }

    public static void update(Object lambda, Object block) {
        ((ComposableLambdaImpl) lambda).update(block);
    }
}
