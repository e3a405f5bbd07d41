/*
 * AccountStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class PrimaryUnitType extends AccountStatus {
    public static final PrimaryUnitType INSTANCE = new PrimaryUnitType();
}
