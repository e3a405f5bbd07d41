// Stands for androidx.compose.ui.Modifier.Element under the shortened package ui (ui.ModifierElement).
package ui

typealias ModifierElement = androidx.compose.ui.Modifier.Element
