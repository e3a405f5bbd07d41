/*
 * Holds the four display strings for one attention row: emoji, name, status label and detail.
 */
package app.maintenance.ui

data class AttentionItem(
    val emoji: String,
    val name: String,
    val statusLabel: String,
    val detail: String,
)
