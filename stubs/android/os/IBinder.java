// Stand-in for android.os.IBinder (Android host): a remote object's handle.
package android.os;

public interface IBinder {
}
