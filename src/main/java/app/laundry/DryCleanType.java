package app.laundry;

public final class DryCleanType extends ApplianceType {

    /**
     * Shared instance; adds no fields or methods to ApplianceType.
     */
    public static final DryCleanType INSTANCE = new DryCleanType();
}
