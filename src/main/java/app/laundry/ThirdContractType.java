/*
 * CustomerSegment2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class ThirdContractType extends CustomerSegment2 {
    public static final ThirdContractType INSTANCE = new ThirdContractType();
}
