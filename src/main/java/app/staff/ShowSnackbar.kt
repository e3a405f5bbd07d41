package app.staff

/**
 * It holds the message text as given, with no length or content check. Without an explicit
 * message, this shows the default roles-and-permissions saved text.
 */
data class ShowSnackbar(
    val message: String = "Peran & izin berhasil disimpan",
) : ProductEventBase()
