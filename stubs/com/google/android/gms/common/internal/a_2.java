// Stand-in for Play services' GmsClient (com.google.android.gms.common.internal, R8 a; not served): a client of a Play services binder service. This host has no Play services, so it never connects; the subclass answers the service's description.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final c5.i clientSettings;
    public final aa.l_2 connectionCallbacks;
    public final aa.l_2 connectionFailedListener;

    public a_2(Context context, Looper looper, int serviceId, c5.i clientSettings, aa.l_2 connectionCallbacks, aa.l_2 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** The minimum Play services version. */
    public abstract int j();

    /** The service interface over a bound binder. */
    public abstract IInterface o(IBinder binder);

    /** The API features the service must offer. */
    public abstract y9.c_2[] p();

    /** Extra arguments of the service request. */
    public abstract Bundle q();

    /** The service's interface descriptor. */
    public abstract String r();

    /** The action that starts the service. */
    public abstract String s();

    /** Whether the service is looked up dynamically. */
    public abstract boolean t();
}
