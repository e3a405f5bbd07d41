/*
 * CustomerKind subtype whose shared INDIVIDUAL instance hands the label "Individual" to
 * CustomerKind.
 */
package app.laundry;

public final class CustomerDtoSerializer extends CustomerKind {
    public static final CustomerDtoSerializer INDIVIDUAL = new CustomerDtoSerializer("Individual");

    public CustomerDtoSerializer(String label) {
        super(label);
    }
}
