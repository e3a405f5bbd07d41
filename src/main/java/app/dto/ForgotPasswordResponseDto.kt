package app.dto

/** The entries a SharedLock holds; [clear] drops them all (SharedLock does it under its own monitor). */
class ForgotPasswordResponseDto {
    val entries = ArrayList<Any?>()

    fun clear() = entries.clear()
}
