package app.util

/** A modifier node that nodes of its kind find by a shared key (the key is [default]). */
interface ComposeAlignment {
    val default: Any?
}
