package app.services

/** A chart-of-accounts entry (its parent and level place it in the tree) under the name the account list reads it by. */
typealias ServiceEntry = accounts.AccountNode
