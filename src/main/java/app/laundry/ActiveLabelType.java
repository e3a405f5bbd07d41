/*
 * Shared ServiceLevel2 value with the label "Active"; GroupZeroTSerializerHolder.parse returns it
 * for "active".
 */
package app.laundry;

public final class ActiveLabelType extends ServiceLevel2 {
    public static final ActiveLabelType ACTIVE = new ActiveLabelType("Active");
    public ActiveLabelType(String label) { super(label); }
}
