/*
 * OrderStatus subtype whose shared queueIroning constant carries the display label "Queue
 * Ironing".
 */
package app.laundry;

public final class QueueIroningTask extends OrderStatus {
    public QueueIroningTask(String label) { super(label); }
    public static final QueueIroningTask queueIroning = new QueueIroningTask("Queue Ironing");
}
