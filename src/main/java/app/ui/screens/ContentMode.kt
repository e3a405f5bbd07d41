package app.ui.screens

/**
 * What the order flow's bottom sheet shows: the fulfillment options, or the address form or the
 * schedule picker opened from them. Picking an address or a schedule returns it to Options.
 */
enum class ContentMode {
    Options,
    AddressForm,
    SchedulePicker,
}
