/*
 * Holds one invoice line as an immutable serializable value with value-based equality, hashing and
 * a readable string form. equals and hashCode cover all eight properties, and the companion's
 * childSerializers array supplies the map serializer for metadata by property position.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

@Serializable
class InvoiceLineItem(
    val id: String,
    val invoiceId: String,
    val sortOrder: Int,
    val description: String,
    val quantity: Double,
    val unitPrice: Double,
    val amount: Double,
    val metadata: Map<String, JsonElement?>
) {
    override fun toString(): String {
        return "InvoiceLineItem(id=${this.id}, invoiceId=${this.invoiceId}, sortOrder=${this.sortOrder}, description=${this.description}, quantity=${this.quantity}, unitPrice=${this.unitPrice}, amount=${this.amount}, metadata=${this.metadata})"
    }

    /**
     * Folds property hashes in declaration order, multiplying by 31 at each step, and adds
     * sortOrder as its raw Int value. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = (this.id.hashCode())
        result = result * 31 + (this.invoiceId.hashCode())
        result = result * 31 + (this.sortOrder)
        result = result * 31 + (this.description.hashCode())
        result = result * 31 + (this.quantity.hashCode())
        result = result * 31 + (this.unitPrice.hashCode())
        result = result * 31 + (this.amount.hashCode())
        result = result * 31 + (this.metadata.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceLineItem) return false
        if (this.id != other.id) return false
        if (this.invoiceId != other.invoiceId) return false
        if (this.sortOrder != other.sortOrder) return false
        if (this.description != other.description) return false
        // Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how Double.hashCode above treats them.
        if (this.quantity.compareTo(other.quantity) != 0) return false
        if (this.unitPrice.compareTo(other.unitPrice) != 0) return false
        if (this.amount.compareTo(other.amount) != 0) return false
        if (this.metadata != other.metadata) return false
        return true
    }

    /**
     * Entries follow property order, with index 7 being metadata; its values are nullable JSON
     * elements, so a metadata key may map to null.
     */
    companion object {
        // Only the metadata map needs an explicit serializer
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                MapSerializer(String.serializer(), JsonElement.serializer().nullable),
            )
    }
}
