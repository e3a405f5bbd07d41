/*
 * Abstract base for journal kinds whose final toString yields one of ten lowercase codes, from
 * "general" to "opening". JournalTypeSerializer is wired in by the annotation.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = JournalTypeSerializer.class)
public abstract class JournalType {
    /**
     * The Companion is a ServiceCategorySerializerProvider instance, created once when the class
     * loads.
     */
    public static final ServiceCategorySerializerProvider Companion = new ServiceCategorySerializerProvider();

    public JournalType() { }

    @Override
    public final String toString() {
        // Each branch tests one subclass. Several class names differ from their codes:
        // DiscountItem gives "payroll", StandardServiceCategory gives "cash_receipt" and TaxItem
        // gives "opening".
        if (this instanceof ServiceFeeItem) {
            return "general";
        } else if (this instanceof SalesJournal) {
            return "sales";
        } else if (this instanceof PurchaseJournal) {
            return "purchase";
        } else if (this instanceof StandardServiceCategory) {
            return "cash_receipt";
        } else if (this instanceof JournalTypeCashDisbursement) {
            return "cash_disbursement";
        } else if (this instanceof DiscountItem) {
            return "payroll";
        } else if (this instanceof JournalTypeAdjusting) {
            return "adjusting";
        } else if (this instanceof ExpressServiceCategory) {
            return "closing";
        } else if (this instanceof ReversingJournal) {
            return "reversing";
        } else if (this instanceof TaxItem) {
            return "opening";
        } else {
            // Any subclass missing from the chain throws here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
