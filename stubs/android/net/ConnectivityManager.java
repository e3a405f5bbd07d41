// Stand-in for android.net.ConnectivityManager (Android host): the "connectivity" system service type.
package android.net;

public class ConnectivityManager {
}
