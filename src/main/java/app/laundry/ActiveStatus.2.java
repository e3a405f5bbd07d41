package app.laundry;

public final class ActiveStatus extends ProviderStatus {

    /**
     * The public constructor allows other labels; ACTIVE passes "Active" to ProviderStatus.
     */
    public static final ActiveStatus ACTIVE = new ActiveStatus("Active");

    public ActiveStatus(String str) {
        super(str);
    }
}
