/*
 * ProductStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class PrimaryRecordType extends ProductStatus {
    public static final PrimaryRecordType INSTANCE = new PrimaryRecordType();
}
