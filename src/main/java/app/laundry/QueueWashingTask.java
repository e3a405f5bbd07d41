/*
 * OrderStatus subtype whose shared queueWashing constant carries the display label "Queue
 * Washing".
 */
package app.laundry;

public final class QueueWashingTask extends OrderStatus {
    public QueueWashingTask(String label) { super(label); }
    public static final QueueWashingTask queueWashing = new QueueWashingTask("Queue Washing");
}
