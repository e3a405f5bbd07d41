/*
 * Holds one staff id; as a data class, equality compares only staffId.
 */
package app.staff

data class LoadForEdit(
    val staffId: String
) : AccessToggleBase()
