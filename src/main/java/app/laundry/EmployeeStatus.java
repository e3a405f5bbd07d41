/*
 * Base for staff status values, serialized through StaffStatusSerializer; toString maps the four
 * listed subclasses to active, on_leave, suspended or terminated.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = StaffStatusSerializer.class)
public abstract class EmployeeStatus {
    public static final EmployeeStatusCompanion Companion = new EmployeeStatusCompanion();

    @Override
    public final String toString() {
        if (this instanceof EmployeeStatusDefault) {
            return "active";
        }
        if (this instanceof EmployeeStatusVariantOne) {
            return "on_leave";
        }
        if (this instanceof EmployeeStatusVariantTwo) {
            return "suspended";
        }
        if (this instanceof TerminatedEmployeeStatus) {
            return "terminated";
        }
        // Unlisted subclasses fail here with NoWhenBranchMatchedException rather than produce a
        // code.
        throw new NoWhenBranchMatchedException();
    }
}
