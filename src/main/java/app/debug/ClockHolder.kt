/*
 * Wraps a single clock instance so it can be passed around.
 */
package app.debug

import app.notifications.Clock2 as Clock

internal class ClockHolder(val clock: Clock)
