package app.ui.entries

/** The content type of an entry row: none (the same class as app.ui.common.NullContentType). */
typealias ItemsContentType = app.ui.common.NullContentType
