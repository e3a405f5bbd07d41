// Stand-in for android.os.Bundle (Android host): BaseBundle plus char sequences.
package android.os;

public final class Bundle extends BaseBundle {
    public Bundle() {
    }

    /** A copy of [bundle]'s mappings. */
    public Bundle(Bundle bundle) {
        map.putAll(bundle.map);
    }

    public void putCharSequence(String key, CharSequence value) {
        map.put(key, value);
    }

    public CharSequence getCharSequence(String key) {
        Object v = map.get(key);
        return v instanceof CharSequence ? (CharSequence) v : null;
    }
}
