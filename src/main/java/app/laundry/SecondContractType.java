/*
 * CustomerSegment2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondContractType extends CustomerSegment2 {
    public static final SecondContractType INSTANCE = new SecondContractType();
}
