/*
 * Pairs a receipt id with an update request as a GoodsReceiptAction; both fields must match for
 * two actions to be equal.
 */
package app.receipt2

import app.api.UpdateGoodsReceiptRequest

class UpdateReceipt(
    val id: String,
    val request: UpdateGoodsReceiptRequest
) : GoodsReceiptAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateReceipt) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.request != other.request) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Multiplies the id hash by 31 and adds the request hash, so equal pairs hash equally;
        // overflow wraps as Int arithmetic does.
        return (31 * id.hashCode()) + request.hashCode()
    }

    public override fun toString(): String {
        return "UpdateReceipt(id=" + id + ", request=" + request + ")"
    }
}
