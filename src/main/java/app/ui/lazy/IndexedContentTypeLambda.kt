package app.ui.lazy

/** The content type of the item at an index (the same class as app.ui.screens.ContentTypeLambda). */
typealias IndexedContentTypeLambda = app.ui.screens.ContentTypeLambda
