// Stand-in for Play services' ClientSettings (com.google.android.gms.common.internal, R8 c5.i; not served): the settings a GmsClient is built with.
package c5;

public class i {
}
