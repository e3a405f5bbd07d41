// Stand-in for Play services' Feature (com.google.android.gms.common, R8 y9.c; not served): a named, versioned API feature.
package y9;

public class c_2 {
    public final String name;
    public final long version;

    public c_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
