// Stand-in for android.net.ConnectivityManager (Android host): the "connectivity" system service that getSystemService hands out.
package android.net;

public class ConnectivityManager {
}
