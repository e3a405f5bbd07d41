// Stands for androidx.compose.material3 TabKt.Tab (R8 q0.ka) under the name that app.compose.material callers use (StockCard); lowered, handing on to q0.ka_2.b.
package app.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor). */
fun StockCard(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: Function2<Composer, Int, Unit>?,
    selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int,
) = q0.ka_2.b(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor, composer, changed)
