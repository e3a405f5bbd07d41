/*
 * Holds six static constants, each built once when the class loads from an item taken from
 * ReconciliationItemSelected or ContentComposable3, a false flag and a fixed integer.
 * ComposableContent reads primaryLambda for its mode 9 surface and secondaryLambda for its mode 8
 * button.
 */
package app.catalog;

public abstract class ComposableCache {

    public static final c1.q_2 primaryLambda = new c1.q_2(ReconciliationItemSelected.first, false, 1279321764);

    public static final c1.q_2 secondaryLambda = new c1.q_2(ReconciliationItemSelected.second, false, -733106493);

    public static final c1.q_2 tertiaryLambda = new c1.q_2(ReconciliationItemSelected.third, false, 156041723);

    public static final c1.q_2 quaternaryLambda = new c1.q_2(ReconciliationItemSelected.fourth, false, 1084238703);

    public static final c1.q_2 quinaryLambda = new c1.q_2(ReconciliationItemSelected.fifth, false, 1228648398);

    public static final c1.q_2 senaryLambda = new c1.q_2(ContentComposable3.placeholderItem, false, 348559522);
}
