// Stand-in for Play services' telemetry features (com.google.android.gms.internal.base, R8 ja.c; not served): b is the features the telemetry service offers.
package ja;

public final class c_2 {
    public static final y9.c_2[] b = {new y9.c_2("CLIENT_TELEMETRY", 1)};
}
