// Stands for androidx.fragment.app.Fragment (host, AndroidX fragment is not served): callers only print it.
package androidx.fragment.app;

public class Fragment {
}
