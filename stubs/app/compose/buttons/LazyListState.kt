// Stands for androidx.compose.foundation.layout's fixed zero WindowInsets under the name some callers construct (app.compose.buttons.LazyListState(), handed to a top app bar as its insets).
package app.compose.buttons

import androidx.compose.foundation.layout.WindowInsets

/** Insets of zero on every side. */
class LazyListState : WindowInsets by WindowInsets(0, 0, 0, 0)
