package statuses

/** A goods receipt still in draft ("draft"): the app's PurchaseOrderStatusOther. */
typealias ReceiptDraft = app.laundry.PurchaseOrderStatusOther
