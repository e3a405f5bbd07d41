/*
 * Wraps a single work generational id in a holder type.
 */
package app.debug

import app.receipt.WorkGenerationalId

class WorkIdHolder(val id: WorkGenerationalId)
