package app.ui.compose

/** What a phone-number field (`UiComposables.PhoneNumberField`) runs when the keyboard's action key is pressed. */
class AddressBodyContinuation(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() = onDone()
}
