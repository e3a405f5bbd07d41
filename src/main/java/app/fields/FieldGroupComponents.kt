/*
 * Lays out four text fields in a column with 8 dp between them. Each field is bound to one value
 * and its own change handler, and all of them share the same read-only flag. The handlers arrive
 * untyped and are cast to string callbacks before use.
 */
package app.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

object FieldGroupComponents {
    /**
     * The service type's names and descriptions (ServiceFormContent variant 6): the name, the
     * English name, the description and the short description, each edit handed to its setter.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textFieldGroup(
        name: String, nameEn: String, description: String, shortDescription: String,
        onNameChange: Function1<*, *>, onNameEnChange: Function1<*, *>, onDescriptionChange: Function1<*, *>,
        onShortDescriptionChange: Function1<*, *>, modifier: Modifier?, readOnly: Boolean, composer: Composer, changed: Int,
    ) = DashboardSectionsLowered.run(composer, 0) {
        // A null modifier falls back to the plain Modifier, so the column still lays out.
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only the name is marked required; the unchecked cast means a handler of another type
            // fails only when an edit reaches it.
            textField(name, onNameChange as (String) -> Any?, Modifier.fillMaxWidth(), readOnly = readOnly, label = "Nama", required = true)
            textField(nameEn, onNameEnChange as (String) -> Any?, Modifier.fillMaxWidth(), readOnly = readOnly, label = "Nama (English)")
            // Turning off singleLine lets the description wrap over several lines.
            textField(description, onDescriptionChange as (String) -> Any?, Modifier.fillMaxWidth(), readOnly = readOnly,
                singleLine = false, label = "Deskripsi")
            textField(shortDescription, onShortDescriptionChange as (String) -> Any?, Modifier.fillMaxWidth(), readOnly = readOnly,
                label = "Deskripsi Singkat")
        }
    }
}
