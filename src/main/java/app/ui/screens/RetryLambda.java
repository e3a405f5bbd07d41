/*
 * Holds the arguments of one OrderScreenComponents.actionItem call and makes that call on invoke,
 * with the first invoke argument cast to u0.n_2, then returns Unit.INSTANCE; the second argument
 * is only unboxed as an Integer.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryLambda implements Function2 {

    public final androidx.compose.ui.graphics.vector.ImageVector client;
    public final String url;
    public final String token;
    public final Function0 onFailure;
    public final long timeoutMillis;
    public final int retryCount;
    public final int flags;

    public RetryLambda(androidx.compose.ui.graphics.vector.ImageVector client, String url, String token, Function0 onFailure, long timeoutMillis, int retryCount, int flags) {
        this.client = client;
        this.url = url;
        this.token = token;
        this.onFailure = onFailure;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed0) {
        ((Integer) changed0).intValue();
        u0.n_2 composerImpl = (u0.n_2) composer;
        // retryCount, not flags, feeds u0.d_2.O after its lowest bit is set (0 becomes 1, 4
        // becomes 5); flags goes unchanged as actionItem's last argument.
        int changed1 = u0.d_2.O(this.retryCount | 1);
        OrderScreenComponents.actionItem(
                client,
                url,
                token,
                onFailure,
                timeoutMillis,
                composerImpl,
                changed1,
                flags
        );
        return Unit.INSTANCE;
    }
}
