/*
 * OrderStatus subtype whose shared qualityCheck constant carries the display label "Quality
 * Check".
 */
package app.laundry;

public final class QualityCheckQueue extends OrderStatus {
    public QualityCheckQueue(String label) { super(label); }
    public static final QualityCheckQueue qualityCheck = new QualityCheckQueue("Quality Check");
}
