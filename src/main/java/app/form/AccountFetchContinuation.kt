package app.form

/** A form bar's title lambda (isEdit, index): the title [DialogTitleLambda] draws for that index. */
class AccountFetchContinuation(private val isEdit: Boolean, private val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = DialogTitleLambda(isEdit, index).invoke(composer, changed)
}
