// Stand-in for Play services' connection callbacks (com.google.android.gms.common.api.internal, R8 aa.l; not served): told when a client connects or fails to.
package aa;

public interface l_2 {
}
