package keying

import app.model.Address

/** The key of a customer's address in its list: its id. */
class KeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = (p1 as Address).id
}
