package ledger

/**
 * The book side of a bank statement, as BankStatementContent takes it; the statement's screen
 * reads none of its members (its summary card is built from the balances passed beside it).
 */
class BookSummary
