package app.catalog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The catalog forms' fields that the lowered Java lambdas (DeferredActionDispatch) call statically. */
object CatalogFields {
    /** A one-line text field over [value]; edits go to [onValueChange]. */
    @JvmStatic
    @Composable
    fun textField(value: String, onValueChange: (String) -> Unit) =
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), singleLine = true)
}
