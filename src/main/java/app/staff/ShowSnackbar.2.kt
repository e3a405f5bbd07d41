package app.staff

/**
 * Without an explicit message, this shows the default roles-and-permissions saved text.
 */
data class ShowSnackbar(val message: String = "Peran & izin berhasil disimpan") : ProductActionBase()
