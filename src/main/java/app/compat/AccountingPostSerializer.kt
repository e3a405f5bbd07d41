package app.compat

/** Marks a drawable that wraps another and takes its tint; DrawableTarget is one. */
interface AccountingPostSerializer
