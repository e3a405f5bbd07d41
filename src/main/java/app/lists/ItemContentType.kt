package app.lists

import app.ui.screens.IndexedContentType

/** A lazy list's content type for the entry at an index: what [contentType] gives for that entry. */
fun ItemContentType(items: List<*>, kind: Int, contentType: (Any?) -> Any?): (Int) -> Any? =
    IndexedContentType(kind, items, contentType)
