/*
 * ProviderStatus case whose INSTANCE stores the code "Deprecated", while its toString yields
 * "deprecated".
 */
package app.laundry;

public final class DeprecatedProvider extends ProviderStatus {
    public static final DeprecatedProvider INSTANCE = new DeprecatedProvider("Deprecated");

    public DeprecatedProvider(String s) {
        super(s);
    }
}
