/*
 * Carries the receipt search text as a GoodsReceiptAction; equality and hashing use only the
 * query, and ReceiptFilterReducer kind 0 reads it.
 */
package app.receipt2

class Search(val query: String) : GoodsReceiptAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Search) {
            return false
        }
        if (this.query != other.query) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return query.hashCode()
    }

    public override fun toString(): String {
        return "Search(query=" + query + ")"
    }
}
