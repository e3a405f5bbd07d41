package app.maintenance.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The equipment form's section card as its lowered body calls it: a [FormSectionCard] whose fields lie in a column. */
fun EquipmentFormSectionCard(icon: ImageVector, title: String, modifier: Modifier?, content: c1.q_2, composer: u0.n_2, changed: Int) {
    val body: @Composable () -> Unit = { FormSectionCard(icon, title, modifier ?: Modifier) { Column { content(this, currentComposer, 0) } } }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
