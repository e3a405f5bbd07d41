// Stand-in for android.util.LongSparseArray (Android host): values under long keys, kept in key order so keyAt and valueAt go by position.
package android.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LongSparseArray<E> {
    private long[] keys = new long[0];
    private final List<E> values = new ArrayList<>();

    public int size() {
        return keys.length;
    }

    public long keyAt(int index) {
        if (index < 0 || index >= keys.length) throw new ArrayIndexOutOfBoundsException(index);
        return keys[index];
    }

    /**
     * An index out of range throws the list's IndexOutOfBoundsException, not the
     * ArrayIndexOutOfBoundsException that keyAt and Android's valueAt throw.
     */
    public E valueAt(int index) {
        return values.get(index);
    }

    public E get(long key) {
        int at = Arrays.binarySearch(keys, key);
        return at >= 0 ? values.get(at) : null;
    }

    public void put(long key, E value) {
        int at = Arrays.binarySearch(keys, key);
        if (at >= 0) {
            values.set(at, value);
            return;
        }
        int insert = -at - 1;
        long[] grown = new long[keys.length + 1];
        System.arraycopy(keys, 0, grown, 0, insert);
        grown[insert] = key;
        System.arraycopy(keys, insert, grown, insert + 1, keys.length - insert);
        keys = grown;
        values.add(insert, value);
    }
}
