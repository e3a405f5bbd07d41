// Stands for androidx.compose.foundation.BorderStroke under the name a restart lambda takes (ui.Decoration).
package ui

typealias Decoration = androidx.compose.foundation.BorderStroke
