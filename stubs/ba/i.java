// Stand-in for Play services' TelemetryLoggingOptions (com.google.android.gms.common.internal, R8 ba.i; not served): the options a telemetry client carries.
package ba;

public class i {
}
