/*
 * Statement states draft, generated, reviewed, approved, published and archived, each a subclass
 * whose toString gives the code; StatementStatusSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = StatementStatusSerializer.class)
public abstract class DocumentStatus2 {
    @Override
    public final String toString() {
        if (this instanceof ReturnStockItem) { return "draft"; }
        if (this instanceof GroupXFirst) { return "generated"; }
        if (this instanceof GroupXRSingleton) { return "reviewed"; }
        if (this instanceof RestoreItem) { return "approved"; }
        if (this instanceof GroupXSingleton) { return "published"; }
        if (this instanceof RestockItem) { return "archived"; }
        // Unlisted subclasses have no code, so toString throws for them.
        throw new NoWhenBranchMatchedException();
    }
    public static final StatementStatusCompanion Companion = new StatementStatusCompanion();
}
