// Stands for androidx.compose.foundation.layout.Arrangement.Horizontal under the shortened name lazy.CapturedComposable imports.
package buttons

typealias Arrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
