/*
 * AccountStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondaryUnitType extends AccountStatus {
    public static final SecondaryUnitType INSTANCE = new SecondaryUnitType();
}
