/*
 * Shared OrderStatus2 value; its inherited toString returns "processing".
 */
package app.laundry;

public final class ProcessingOrderStatus extends OrderStatus2 {
    public static final ProcessingOrderStatus INSTANCE = new ProcessingOrderStatus();
    public ProcessingOrderStatus() { super(); }
}
