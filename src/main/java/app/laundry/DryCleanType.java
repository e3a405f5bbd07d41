package app.laundry;

public final class DryCleanType extends ApplianceType {

    /**
     * Shared instance; adds no fields or methods to ApplianceType.
     */
    public static final DryCleanType INSTANCE = new DryCleanType();
    /** The same singleton under the name the equipment capacity view reads. */
    public static final DryCleanType instance = INSTANCE;
}
