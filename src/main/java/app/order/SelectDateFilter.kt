/*
 * Filter action pairing an ActionState filter with an optional custom LocalDate, null by default.
 */
package app.order

import kotlinx.datetime.LocalDate

data class SelectDateFilter(val filter: ActionState, val customDate: LocalDate? = null) : FilterAction()
