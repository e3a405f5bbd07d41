package app.providers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Providers {
    /**
     * A contact's card as its restart lambda (app.outlet.ScreenBuilder, variant 2) calls it: the title over the contact's
     * lines (the blank ones left out) and two buttons: Ubah runs [onEdit], Hapus runs [onDelete]. [buttonScope] and
     * [trailing] are taken as the caller hands them and not drawn. Lowered, as its eleven parameters take two changed
     * words in composable form and the caller passes one.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun PciContactField(
        title: String, name: String, phone: String, email: String, role: String, address: String, note: String,
        buttonScope: RowScope, onEdit: () -> Unit, onDelete: () -> Unit,
        trailing: Function5<Any?, Any?, Any?, Any?, Any?, Any?>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall)
                listOf(name, phone, email, role, address, note).filter { it.isNotBlank() }.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
                TextButton(onClick = onEdit) { Text("Ubah") }
                TextButton(onClick = onDelete) { Text("Hapus") }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
