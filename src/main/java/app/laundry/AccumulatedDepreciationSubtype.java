/*
 * AccountSubtype variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class AccumulatedDepreciationSubtype extends AccountSubtype {
    public static final AccumulatedDepreciationSubtype INSTANCE = new AccumulatedDepreciationSubtype();
}
