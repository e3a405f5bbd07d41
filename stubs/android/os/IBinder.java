// Stand-in for android.os.IBinder (Android host): a remote object's handle.
package android.os;

public interface IBinder {
    /** The local object behind this binder for the descriptor; none on this host, where every binder is remote. */
    default IInterface queryLocalInterface(String descriptor) {
        return null;
    }
}
