/*
 * Function object that casts its argument to the type picked by variant (a Number, a List or an
 * ImeActionCode) and then discards it, so a wrong type throws ClassCastException.
 */
package app.textinput

import app.textfield.ImeActionCode

class ConsumerLambda private constructor(private val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> (value as Number).toLong(); 1 -> value as List<*>; else -> (value as ImeActionCode).value
        }
    }
    companion object { val longConsumer = ConsumerLambda(0); val listConsumer = ConsumerLambda(1); val textConsumer = ConsumerLambda(2) }
}
