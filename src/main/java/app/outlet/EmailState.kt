package app.outlet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import q0.runComposable

/** Shared content of the schedule screen's top-bar button. */
object EmailState {
    /** The button's back arrow, as lowered IconButton calls take their content. */
    val iconContent: (Composer, Int) -> Any? = { composer, _ -> runComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } }
}
