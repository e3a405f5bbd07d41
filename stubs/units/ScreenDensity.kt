// Stands for androidx.compose.ui.unit.Density under the name a restart lambda takes (units.ScreenDensity).
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
