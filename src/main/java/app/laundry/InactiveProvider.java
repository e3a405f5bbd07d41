/*
 * ProviderStatus case whose INSTANCE stores the code "Inactive", while its toString yields
 * "inactive".
 */
package app.laundry;

public final class InactiveProvider extends ProviderStatus {
    public static final InactiveProvider INSTANCE = new InactiveProvider("Inactive");

    public InactiveProvider(String s) {
        super(s);
    }
}
