package format

/** A piece of a date-time format's structure, as the format listeners receive it. */
interface Format
