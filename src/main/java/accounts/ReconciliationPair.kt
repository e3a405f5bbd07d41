/*
 * Book and statement sides are all nullable, so a pair may hold only one side.
 */
package accounts

data class ReconciliationPair(val id: String, val bookDate: String?, val bookDesc: String?, val bookAmount: Double?, val statementDate: String?, val statementDesc: String?, val statementAmount: Double?, val confidence: Int?, val status: String)
