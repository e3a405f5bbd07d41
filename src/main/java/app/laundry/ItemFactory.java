/*
 * Returns the shared InvoiceStatusSerializer object as the serializer for InvoiceStatus.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ItemFactory {
    public final KSerializer<InvoiceStatus> serializer() { return InvoiceStatusSerializer.INSTANCE; }
}
