package app.laundry;

public final class JournalStatusApproved extends DocumentStatus {
    /**
     * Shared instance of this DocumentStatus case ("approved"); reuse it rather than constructing.
     */
    public static final JournalStatusApproved INSTANCE = new JournalStatusApproved();
}
