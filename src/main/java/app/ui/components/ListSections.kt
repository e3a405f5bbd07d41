package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The thin line between two sections of a list; a null modifier gives the default side padding. */
@Composable
fun ListSectionDivider(modifier: Modifier?) {
    HorizontalDivider(modifier ?: Modifier.padding(horizontal = 16.dp))
}

/** The line that closes a list at its foot; a null modifier gives the default side padding. */
@Composable
fun ListFooter(modifier: Modifier?) {
    HorizontalDivider(modifier ?: Modifier.padding(horizontal = 16.dp))
}
