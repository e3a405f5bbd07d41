package app.promo.state

/**
 * A typed outlet-form field as the onboarding's field handler (app.onboarding2.FormFieldHandler)
 * sends it: [value] for the field numbered [field] (15 postal code, 16 WhatsApp, 17 name, 18 code,
 * 19 address line).
 */
@Suppress("ClassName")
data class mainState(val value: String, val field: Int)
