// Stand-in for android.util.SparseIntArray (Android host): the cache GoogleApiAvailability's kind keeps; no member is called.
package android.util;

public class SparseIntArray {
}
