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
 * Result of checking one form field (ValidationOk or ValidationError in app.state2), with the
 * wait-time wording the rate-limited auth use cases put in their messages.
        /** 45 → "45 seconds", 60 → "1 minute", 125 → "2 minutes 5 seconds". */
            fun unit(n: Long, name: String) = if (n == 1L) "1 $name" else "$n ${name}s"
            return when {
                minutes == 0L -> unit(rest, "second")
                rest == 0L -> unit(minutes, "minute")
                else -> unit(minutes, "minute") + " " + unit(rest, "second")
            }
