package billing

/** The tax shown on a service template's card: its label and rate in percent (ActionLambda3 kind 7). */
data class TaxCardInfo(val label: String, val ratePercent: Double)
