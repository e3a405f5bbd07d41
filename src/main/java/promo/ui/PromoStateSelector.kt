/*
 * Declares a function value that ignores its argument and always returns null.
 */
package promo.ui

internal val NullProvider: (Any?) -> Any? = { _: Any? -> null }
