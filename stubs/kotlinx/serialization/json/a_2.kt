// Stands for R8's merged class of argument-free lambdas that capture nothing (short name kotlinx.serialization.json.a), built by kind (22, 26, 29).
package kotlinx.serialization.json

/** The kinds' bodies stand nowhere in the tree: run, each does nothing. */
class a_2(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
