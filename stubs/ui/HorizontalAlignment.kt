// Stands for androidx.compose.ui.Alignment.Vertical (a lazy row's cross-axis alignment) under the name lazy.CapturedComposable imports.
package ui

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Vertical
