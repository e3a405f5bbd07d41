// Stand-in for Firebase datatransport's CreationContext (not served): what a backend is built from.
package app.transport.backend;

import android.content.Context;
import time.Clock;

public final class BackendContext {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final String backendName;

    public BackendContext(Context applicationContext, Clock wallClock, Clock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
