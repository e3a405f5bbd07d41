// Stands for androidx.compose.foundation.layout.Arrangement.Vertical (a lazy list's vertical arrangement) under the name lazy.CapturedComposable imports.
package app.compose.buttons

typealias VerticalAlignment = androidx.compose.foundation.layout.Arrangement.Vertical
