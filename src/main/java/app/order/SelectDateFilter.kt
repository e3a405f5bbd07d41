package app.order

import datetime.LocalDate2

/**
 * customDate is optional and is null when the caller leaves it out.
 */
data class SelectDateFilter(val filter: ActionState, val customDate: LocalDate2? = null) : FilterAction()
