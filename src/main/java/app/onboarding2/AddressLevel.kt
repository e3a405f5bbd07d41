package app.onboarding2

/** The levels of the outlet address, from the country down to the ward (subdistrict). */
enum class AddressLevel {
    COUNTRY,
    PROVINCE,
    CITY,
    DISTRICT,
    WARD,
}
