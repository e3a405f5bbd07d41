package app.outlet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import q0.runComposable

/** Composable singletons of the schedule screen: the time sheet's drag handle. */
@OptIn(ExperimentalMaterial3Api::class)
object ScheduleScreenLambdas {
    @JvmField
    val dragHandle: Function2<Composer, Int, Any?> = { composer, _ -> runComposable(composer) { BottomSheetDefaults.DragHandle() } }
}
