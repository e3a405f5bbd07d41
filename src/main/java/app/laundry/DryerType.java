package app.laundry;

public final class DryerType extends ApplianceType {

    /**
     * Shared instance; adds no fields or methods to ApplianceType.
     */
    public static final DryerType INSTANCE = new DryerType();
}
