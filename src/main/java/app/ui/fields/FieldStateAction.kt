package app.ui.fields

import androidx.compose.runtime.MutableState

/** A field's clear button (ContentLambda kinds 10 and 12): empties the text in [state]. */
class FieldStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<String>).value = ""
    }
}
