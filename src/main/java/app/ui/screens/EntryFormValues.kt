package app.ui.screens

import runtime.MutableLongValue

/** The type of an entry that a form's type picker hands on (the choices are the picker's). */
interface EntryType

/** Writes [value] into the long state (MutableLongState.longValue), as the entry form's type switch resets its amount. */
fun MutableLongValue.setLong(value: Long) {
    longValue = value
}
