/*
 * ProductStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondaryRecordType extends ProductStatus {
    public static final SecondaryRecordType INSTANCE = new SecondaryRecordType();
}
