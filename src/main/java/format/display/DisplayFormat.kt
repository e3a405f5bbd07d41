package format.display

/** How a format piece displays a value. */
interface DisplayFormat
