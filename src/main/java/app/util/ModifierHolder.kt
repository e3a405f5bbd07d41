package app.util

/** A modifier node that holds a callback for the layout it is attached to (ScrollCallbackHolder). */
interface ModifierHolder
