package app.textfield

/** A text field's keyboard action as its numeric code, the [value] the text-input consumers read. */
@JvmInline
value class ImeActionCode(val value: Int)
