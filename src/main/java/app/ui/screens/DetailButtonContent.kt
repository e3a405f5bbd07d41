package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of a template card's detail button ([ServiceItemCardContent]): the template is taken once picked. */
@Composable
fun DetailButtonContent(isPickedUp: Boolean) {
    Text(if (isPickedUp) "Sudah Ditambahkan" else "Lihat Detail")
}
