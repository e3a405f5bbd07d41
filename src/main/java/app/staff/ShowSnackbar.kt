package app.staff

/**
 * It holds the message text as given, with no length or content check.
 */
data class ShowSnackbar(
    val message: String,
) : ProductEventBase()
