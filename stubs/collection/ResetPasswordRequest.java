// Stand-in for androidx.collection.SparseArrayCompat under the R8 name collection.ResetPasswordRequest: int keys to values, with the size and value array its Java callers read.
package collection;

public class ResetPasswordRequest {
    public int[] keys;
    public Object[] values;
    public int size;

    public ResetPasswordRequest(int initialCapacity) {
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
    }
}
