// Stand-in for the R8 outline support.IntHashHelper: the exception an unexpected stored value ends in.
package support;

public abstract class IntHashHelper {
    public static RuntimeException unexpectedValue(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }
}
