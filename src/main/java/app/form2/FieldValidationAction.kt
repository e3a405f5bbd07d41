/*
 * Runs one action chosen by kind over a captured value, callback and state. Kinds 0 and 1 write an
 * error message or null into state and call onResult only with an error. Other kinds pass value to
 * onResult and store false, so state holds a String, null or a Boolean depending on kind.
 */
package app.form2

import androidx.compose.runtime.MutableState

class FieldValidationAction : () -> Unit {
    val kind: Int
    val value: String
    val onResult: ((String) -> Unit)?
    val state: MutableState<Any?>

    constructor(value: String, onResult: ((String) -> Unit)?, state: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.value = value
        this.onResult = onResult
        this.state = state
    }

    constructor(onResult: ((String) -> Unit)?, value: String, state: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.onResult = onResult
        this.value = value
        this.state = state
    }

    override operator fun invoke(){
        // Kinds 0 and 1 validate the field; the others pass the value on and reset the state
        when(kind){
            0->{
                val error = when {
                    value.isBlank() -> "Business name is required"
                    // Length is measured after trimming, so "  ab  " gets past the blank check but
                    // fails here with 2 characters, while "abc" sets state to null.
                    value.trim().length < 3 -> "Business name must be at least 3 characters"
                    else -> null
                }
                state.value = error
                if (error != null) {
                    onResult?.invoke(error)
                }
            }
            1->{
                val validation = when {
                    // A blank postal code counts as valid, so an empty field clears state and
                    // skips onResult.
                    value.isBlank() -> ValidationResult.VALID
                    value.isNotBlank() && !value.matches(ZipCodePattern.PATTERN) ->
                        ValidationResult(false, "Postal code must be 5 digits")
                    else -> ValidationResult.VALID
                }
                state.value = if (validation.isValid) null else validation.errorMessage

                if (!validation.isValid && validation.errorMessage != null) {
                    onResult?.invoke(validation.errorMessage)
                }
            }
            2->{
                // onResult must be non-null for every kind except 0 and 1; if it is null, the !!
                // throws before state changes.
                onResult!!.invoke(value)
                state.value = false
            }
            else->{
                onResult!!.invoke(value)
                state.value = false
            }
        }


    }
}
