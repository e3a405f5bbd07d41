package app.ui.screens2

/**
 * Base of a field check's outcome (app.state2.ValidationError / ValidationOk); the companion holds
 * the shared helpers callers reach as AppScreens.x.
 */
abstract class AppScreens {
    companion object {
        /**
         * A wait in whole seconds as text: "45 seconds", "1 minute", "2 minutes 5 seconds".
         */
        @JvmStatic
        fun formatDuration(seconds: Long): String {
            val minutes = seconds / 60
            val rest = seconds % 60
            val secondsText = "$rest second${if (rest == 1L) "" else "s"}"
            if (minutes == 0L) return secondsText
            val minutesText = "$minutes minute${if (minutes == 1L) "" else "s"}"
            return if (rest == 0L) minutesText else "$minutesText $secondsText"
        }
    }
}
