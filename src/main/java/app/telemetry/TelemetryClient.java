/*
 * Binder client for the IClientTelemetryService interface, reached through the intent action
 * returned by s() and the descriptor returned by r(). The constructor passes 270, the settings and
 * both callbacks up to the superclass. o() turns a binder into the service interface. q() supplies
 * an empty Bundle.
 */
package app.telemetry;

import aa.l_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends com.google.android.gms.common.internal.a_2 {
    public final ba.i options;

    public TelemetryClient(Context context, Looper looper, c5.i clientSettings, ba.i telemetryOptions, l_2 connectionCallbacks, l_2 onConnectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int j() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder gives null. Otherwise a local interface of the right type is reused, and
        // anything else is wrapped in a new TelemetryServiceBinder.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceBinder ? (TelemetryServiceBinder) queryLocalInterface : new TelemetryServiceBinder(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final y9.c_2[] p() {
        return ja.c_2.b;
    }

    @Override
    public final Bundle q() {
        ba.i telemetryOptions = this.options;
        // getClass() throws NullPointerException when options is null. The options add nothing to
        // the Bundle.
        telemetryOptions.getClass();
        return new Bundle();
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
