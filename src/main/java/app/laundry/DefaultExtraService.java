/*
 * UnitOfMeasure2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class DefaultExtraService extends UnitOfMeasure2 {
    public static final DefaultExtraService INSTANCE = new DefaultExtraService();
}
