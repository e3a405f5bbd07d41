package app.laundry;

public final class ArchivedStatus extends ApplianceType {
    /**
     * Shared instance, but new instances are still constructible; match by type.
     */
    public static final ArchivedStatus INSTANCE = new ArchivedStatus();
    /** The same singleton under the name the equipment capacity view reads. */
    public static final ArchivedStatus instance = INSTANCE;
}
