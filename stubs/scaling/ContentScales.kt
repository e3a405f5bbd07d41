// Stands for androidx.compose.ui.layout.ContentScale.Companion under the name Java callers import (scaling.ContentScales).
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
