package app.stock

/** The stock list's error effect, under the name the list loader sends it. */
typealias StockErrorEffect = ShowError
