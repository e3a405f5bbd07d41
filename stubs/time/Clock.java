// Stand-in for Firebase datatransport's Clock (com.google.android.datatransport.runtime.time, not served) under the package the callers import.
package time;

public interface Clock {
    long getTime();
}
