/*
 * Holds the full detail of one journal entry, with its line items, optional posting date and
 * reference, and a timeline list of untyped entries.
 */
package accounts

data class JournalDetail(
    val id: String,
    val number: String,
    val type: String,
    val transactionDate: String,
    val postingDate: String?,
    val period: String,
    val status: String,
    val source: String,
    val reference: String?,
    val description: String,
    val lines: List<JournalLineItem>,
    val timeline: List<Any>
)
