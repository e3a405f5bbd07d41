package app.ui.screens

import app.receipt.invoiceInfo

/**
 * Several composable lambda bodies in one [Function3]: [branch] picks the body,
 * the seven slots hold the values that body captured.
 */
class ScreenLambda2 : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Chooses which body invoke runs: 0 to 5 each have their own case, and any other value falls
     * through to the last case. Cases 1 to 5 and the last case (with the constructor for 3), which
     * nothing in the tree constructs, stand in [ScreenLambda2Rest]; here they draw nothing.
     */
    val branch: Int
    /**
     * The meaning of each slot depends on branch. For example, first is a String in branches 0 and
     * 3, a callback in branch 1, and a view model in branches 4 and 5.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        branch: Int,
    ) {
        // Every branch other than 0 and 3 can only be set through this constructor, so the caller
        // must pass the slots in the order that branch reads them.
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Parameters are listed as fifth before fourth but assigned by name, so a caller passes the
     * customer as the fourth argument and it lands in the fifth slot.
     */
    constructor(
        first: String,
        second: String,
        third: String,
        fifth: CreateOrderCustomer?,
        fourth: String,
        sixth: PickupAddress?,
        seventh: PickupSchedule?,
    ) {
        branch = 0
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
        this.sixth = sixth
        this.seventh = seventh
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (branch) {
            0 -> {
                val composer = p2 as u0.n_2
                val flags = (p3 as Number).toInt()
                // 0x11 is 17, so the check passes only when bit 0 is clear and bit 4 is set. For
                // example, flags = 16 passes, while 17 or 0 go to the else branch.
                if (flags and 0x11 == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val spacing = 16f
                    val modifier = g1.n_2.a
                    // This call with the same 16f value is repeated after invoiceInfo, so the
                    // invoice block is wrapped by one on each side.
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composer)

                    val lineOne = this.first as String
                    val lineTwo = this.second as String
                    val lineThree = this.third as String

                    val customer = fifth as CreateOrderCustomer?
                    val name = customer?.name ?: "Walk-in Customer"
                    val phone = customer?.phone ?: ""

                    invoiceInfo(
                        lineOne,
                        lineTwo,
                        lineThree,
                        name,
                        phone,
                        this.fourth as String,
                        sixth as PickupAddress?,
                        seventh as PickupSchedule?,
                        null,
                        composer,
                        3072,
                    )
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composer)
                }
            }
        }
    }
}
