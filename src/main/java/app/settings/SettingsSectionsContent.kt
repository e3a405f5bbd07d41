/*
 * Renders one of three two-action groups chosen by kind, and in every case wires the first action
 * to onCategoryClick and the second to onProductClick. Kinds 0 and 1 stack two IconLabelButton
 * rows in a Column with a SectionTitle between them, differing only in icons and labels. Any other
 * kind emits two IconButtons whose content comes from ButtonComposables.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Vibration
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.compose.material.ButtonComposables
import app.compose.theme.AppColors as AccentPalette
import app.receipt.IconLabelButton
import app.receipt.SectionTitle

internal class SettingsSectionsContent  (
    private val onCategoryClick :   () -> Unit,
    private val onProductClick :   () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> run {
                Column {

                    IconLabelButton(
                        icon = m0.h_2.N(),
                        tint = AccentPalette.color01,
                        label = "Notification Settings",
                        onClick = onCategoryClick
                    )
                    // SectionTitle takes no arguments here, so it renders the same between the two
                    // rows in kinds 0 and 1.
                    SectionTitle()
                    IconLabelButton(
                        icon = Icons.Filled.Vibration,
                        tint = AccentPalette.color01,
                        label = "Sound & Vibration",
                        onClick = onProductClick
                    )

                }
            }

            // Same structure as kind 0; the callback names fit these product labels, while kind 0
            // reuses the same callbacks for the notification and sound rows.
            1 -> run {
                Column {

                    IconLabelButton(
                        icon = m0.b_2.E(),
                        tint = AccentPalette.color01,
                        label = "Kategori Produk",
                        onClick = onCategoryClick
                    )

                    SectionTitle()

                    IconLabelButton(
                        icon = m0.e_2.G(),
                        tint = AccentPalette.color01,
                        label = "Produk",
                        onClick = onProductClick
                    )
                }
            }

            else -> run {
                // Tombol aksi pada top app bar
                IconButton(
                    onClick = onCategoryClick,
                    content = ButtonComposables.TopBarTitle
                )
                // There is no enclosing layout in this branch, so both buttons are emitted
                // straight into the caller's layout, which decides how they are arranged.
                IconButton(
                    onClick = onProductClick,
                    content = ButtonComposables.TopBarNavigation
                )

            }
        }
    }

}
