/*
 * Redraws one section of the employee form with the stored form state and view model when called
 * as a Compose lambda. The mode picks the section: 0 is bank account, 1 salary, 2 role and status,
 * 3 notes and 4 outlet assignment. Any other value gives personal info, so mode 9 also draws
 * PersonalInfoSection.
 */
package app.ui4;

import runtime.Composer;
import runtime.Updater;

import app.staff.StaffFormState;
import app.staff.StaffFormViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final StaffFormState state;
    public final StaffFormViewModel2 owner;
    public final int mode;

    /**
     * mode is fixed for the object's lifetime, so an instance always draws the same section.
     */
    public SwitchLambda(StaffFormState staffFormState, StaffFormViewModel2 staffFormViewModel2, int i, int i2) {
        this.mode = i2;
        this.state = staffFormState;
        this.owner = staffFormViewModel2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Each branch passes updateChangedFlags(1) and the given composer unchanged; the
                // branches differ only in which section function they call.
                i = Updater.updateChangedFlags(1);
                EmployeeFormScreensKt.BankAccountSection(this.state, this.owner, composer, i);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(1);
                EmployeeFormScreensKt.SalarySection(this.state, this.owner, composer, i);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(1);
                EmployeeFormScreensKt.RoleStatusSection(this.state, this.owner, composer, i);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(1);
                EmployeeFormScreensKt.NotesSection(this.state, this.owner, composer, i);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(1);
                EmployeeFormScreensKt.OutletAssignmentSection(this.state, this.owner, composer, i);
                return Unit.INSTANCE;
            // Covers mode 5 and every value not listed above.
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(1);
                EmployeeFormScreensKt.PersonalInfoSection(this.state, this.owner, composer, i);
                return Unit.INSTANCE;
        }
    }
}
