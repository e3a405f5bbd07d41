package app.ui.forms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.Address
import app.ui.components.LabelValueRow

/**
 * An address section's body (the composable lambda of [kind]): the street lines and postal code, then
 * the recipient and the notes where given.
 */
class AddressSectionContent(val address: Address, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { content() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun content() {
        Text(address.label, style = MaterialTheme.typography.bodyMedium)
        Text(
            listOfNotNull(address.streetAddress, address.streetAddress2, address.postalCode).joinToString(", "),
            style = MaterialTheme.typography.bodyMedium
        )
        if (address.recipientName != null) LabelValueRow("Penerima", address.recipientName)
        if (address.recipientPhone != null) LabelValueRow("Telepon", address.recipientPhone)
        if (address.addressNotes != null) LabelValueRow("Catatan", address.addressNotes)
    }
}
