/*
 * Holds one reason string as an UpdateFlagBase, compared by that string.
 */
package app.customer

data class UpdateBlacklistReason(val value: String) : UpdateFlagBase()
