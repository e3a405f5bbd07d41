package app.staff2

/**
 * How the user signs in: as the business owner (email) or as staff (provider code and employee ID).
 */
enum class LoginMode {
    OWNER,
    STAFF,
}
