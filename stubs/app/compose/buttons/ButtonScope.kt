// Stands for androidx.compose.foundation.layout.RowScope, the scope a button's content runs in, under the name callers import (app.compose.buttons.ButtonScope).
package app.compose.buttons

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
