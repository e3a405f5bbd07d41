package app.maintenance.ui

/** The "all" chips' labels of the equipment filter rows: FormLambdas' "Semua" and "Semua Status". */
object FilterLabels {
    val allTypesLabel: c1.q_2 get() = FormLambdas.FILTER_LAMBDA
    val allStatusesLabel: c1.q_2 get() = FormLambdas.SORT_LAMBDA
}
