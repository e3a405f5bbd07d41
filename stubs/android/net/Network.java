// Stand-in for android.net.Network (Android host): a network handle.
package android.net;

public class Network {
}
