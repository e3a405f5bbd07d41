// Stand-in for android.net.NetworkRequest (Android host): the network a job asks for.
package android.net;

public class NetworkRequest {
}
