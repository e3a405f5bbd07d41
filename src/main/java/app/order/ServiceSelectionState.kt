package app.order

/** The duplicate screen's state under the name its template list (`Delivery` 5) takes it by. */
typealias ServiceSelectionState = DuplicateServicesState
