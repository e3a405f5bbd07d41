// Stand-in for android.os.IInterface (Android host): a binder interface.
package android.os;

public interface IInterface {
    IBinder asBinder();
}
