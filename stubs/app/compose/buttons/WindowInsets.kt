// Stands for androidx.compose.foundation.layout.WindowInsets under app.compose.buttons, where SidedInsets (WindowInsets.only) names it unimported.
package app.compose.buttons

typealias WindowInsets = androidx.compose.foundation.layout.WindowInsets
