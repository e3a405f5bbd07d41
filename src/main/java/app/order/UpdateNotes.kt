/*
 * EditAction variant carrying one notes string, whose content is not validated here.
 */
package app.order

internal data class UpdateNotes(val notes: String) : EditAction()
