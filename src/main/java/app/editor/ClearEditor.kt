package app.editor

/** Empties the item editor before a new item is added (ActionLambda2 kind 12). */
object ClearEditor
