// Stand-in for Firebase datatransport's CreationContextFactory (not served) under the name TransportBackendRegistry reads: the context and the two clocks every backend is built with.
package app.receipt;

import android.content.Context;
import time.Clock;

public class BackendConfig {
    public final Context context;
    public final Clock primaryClock;
    public final Clock secondaryClock;

    public BackendConfig(Context context, Clock primaryClock, Clock secondaryClock) {
        this.context = context;
        this.primaryClock = primaryClock;
        this.secondaryClock = secondaryClock;
    }
}
