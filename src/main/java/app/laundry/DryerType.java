package app.laundry;

public final class DryerType extends ApplianceType {

    /**
     * Shared instance; adds no fields or methods to ApplianceType.
     */
    public static final DryerType INSTANCE = new DryerType();
    /** The same singleton under the name the equipment capacity view reads. */
    public static final DryerType instance = INSTANCE;
}
