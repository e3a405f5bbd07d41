// Stands for the library's internal FixedIntInsets built as WindowInsets(0, 0, 0, 0), under the name the stock movement detail bar builds it by (app.layout.ZeroInsets): no insets on any side.
package app.layout

import androidx.compose.foundation.layout.WindowInsets

class ZeroInsets : WindowInsets by WindowInsets(0, 0, 0, 0)
