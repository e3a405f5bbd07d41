// Stands for a drag's offset holder under the name app/flow/SuspendWorker.kt uses: offset is the last displacement tracked.
package app.state

import androidx.compose.runtime.mutableStateOf
import app.geometry.Offset

class OffsetState {
    val offset = mutableStateOf(Offset(0L))
}
