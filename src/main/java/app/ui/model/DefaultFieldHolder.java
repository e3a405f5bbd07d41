/*
 * Holds one FieldType built from GoodsReceiptItemSerializer.INSTANCE, made anew on each
 * construction.
 */
package app.ui.model;

import format.FieldType;

public final class DefaultFieldHolder {
    public final FieldType field;

    public DefaultFieldHolder() {
        this.field = new FieldType(GoodsReceiptItemSerializer.INSTANCE);
    }
}
