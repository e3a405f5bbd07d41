package app.debug

import kotlinx.datetime.Clock

/**
 * Holds a single Clock, fixed at construction; the property cannot be reassigned.
 */
internal class ClockHolder(val clock: Clock)
