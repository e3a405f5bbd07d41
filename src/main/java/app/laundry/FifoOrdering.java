/*
 * CostingMethod singleton whose INSTANCE passes the label Fifo to the superclass.
 */
package app.laundry;

public final class FifoOrdering extends CostingMethod {
    public static final FifoOrdering INSTANCE = new FifoOrdering("Fifo");

    public FifoOrdering(String label) {
        super(label);
    }
}
