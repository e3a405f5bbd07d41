/*
 * Shared ReconciliationStatus instance; ReconciliationItemStatusCompanion.parse("adjusted")
 * returns it.
 */
package app.laundry;

public final class VoidItem extends ReconciliationStatus {
    public static final VoidItem INSTANCE = new VoidItem();
}
