/*
 * Combines predicates by conjunction: test returns true only when every listed predicate accepts
 * the value, stopping at the first rejection, and an empty list accepts everything.
 */
package format

class AllPredicate(val predicates: ArrayList<Predicate>) : Predicate {
    override fun test(property: Any?): Boolean {
        val predicates = predicates
        if (!predicates.isEmpty()) {
            val iterator = predicates.iterator()
            while (iterator.hasNext()) {
                val predicate = iterator.next()
                if (!predicate.test(property)) return false
            }
        }
        return true
    }
}
