package receiptlist

/** The goods receipts' state as the receipt detail (ScreenContent5 kind 18) name it: ReceiptViewModel's GoodsReceiptState. */
typealias ReceiptState = app.receipt2.GoodsReceiptState
