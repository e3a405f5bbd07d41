/*
 * Wraps a goods receipt creation request as a GoodsReceiptAction with value semantics: two
 * instances are equal, hash alike and print alike exactly when their requests are equal.
 */
package app.receipt2

import app.api.CreateGoodsReceiptRequest

class CreateReceipt(val request: CreateGoodsReceiptRequest) : GoodsReceiptAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateReceipt) {
            return false
        }
        if (this.request != other.request) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return request.hashCode()
    }

    public override fun toString(): String {
        return "CreateReceipt(request=" + request + ")"
    }
}
