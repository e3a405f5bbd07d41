package app.ui.lists

/**
 * The lazy lists' per-index content-type function (the item at the index handed to a function)
 * under the name the catalog's section lists import: the same class as
 * [app.ui.screens.IndexedItemInvoker].
 */
typealias IndexedTypeLambda = app.ui.screens.IndexedItemInvoker
