package app.order

/** Clears every chosen category of a [CategoryFilterViewModel]. */
class ClearSelection : OutletAction()
