package app.laundry;

public final class ProviderStatusActive extends ProviderStatus {

    /**
     * The public constructor allows other labels; ACTIVE passes "Active" to ProviderStatus.
     */
    public static final ProviderStatusActive ACTIVE = new ProviderStatusActive("Active");

    public ProviderStatusActive(String str) {
        super(str);
    }
}
