package app.model

/** A bank reconciliation under the names the reconciliation list (CategoryListContent, mode 2) gives it and its items. */
typealias BankReconciliation = finance.Reconciliation
typealias ReconciliationEntry = ReconciliationItem
