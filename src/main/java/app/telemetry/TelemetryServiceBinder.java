/*
 * Holds a binder and its interface descriptor and returns the binder from asBinder.
 * TelemetryClient.o creates one when no local interface matches.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

public final class TelemetryServiceBinder implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public TelemetryServiceBinder(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
