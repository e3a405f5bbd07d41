/*
 * Holds an invoice of 26 properties, and @Serializable has the serialization plugin handle it. A
 * companion array gives a prebuilt serializer for the one map-typed property. The array is indexed
 * like the property list, so metadata, the 26th property, sits at index 25.
 */
package app.model

import app.laundry.InvoiceStatus
import app.laundry.TransactionType2 as InvoiceType
import app.laundry.TransactionType3 as InvoiceableType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * invoiceType and invoiceableType use the import aliases for TransactionType2 and
 * TransactionType3. data holds arbitrary JSON, and metadata maps keys to JSON values that may be
 * null.
 */
@Serializable
public data class Invoice(
  public val id: String,
  public val invoiceNumber: String,
  public val invoiceType: InvoiceType,
  public val invoiceableType: InvoiceableType,
  public val invoiceableId: String,
  public val orderId: String?,
  public val settlementId: String?,
  public val issueDate: LocalDate,
  public val dueDate: LocalDate?,
  public val currency: String,
  public val subtotal: Double,
  public val discountAmount: Double,
  public val taxAmount: Double,
  public val taxRate: Double?,
  public val totalAmount: Double,
  public val status: InvoiceStatus,
  public val sentVia: String?,
  public val paidAt: Instant?,
  public val paymentId: String?,
  public val pdfUrl: String?,
  public val pdfGeneratedAt: Instant?,
  public val notes: String?,
  public val terms: String?,
  public val footer: String?,
  public val `data`: JsonElement,
  public val metadata: Map<String, JsonElement?>,
) {
    /**
     * JvmField exposes the array as a plain static field to Java. The unchecked cast leaves the
     * null entries in place at runtime, so only slot 25 holds a serializer.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val fieldSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
