package app.staff;

import kotlin.jvm.functions.Function1;

import app.model.ProviderStaff;

/**
 * Index 0 loads the staff into the detail state; any other index fills the edit form from the same
 * record.
 */
public final class ProductDetailMapper implements Function1 {
    public final int index;
    public final ProviderStaff product;

    public ProductDetailMapper(ProviderStaff providerStaff, int index) {
        this.index = index;
        this.product = providerStaff;
    }

    @Override
    public final Object invoke(Object obj) {
        StaffFormState staffFormState;
        StaffDetailState staffDetailState;
        switch (this.index) {
            case 0:
                StaffDetailState state = (StaffDetailState) obj;
                // Mask 44 is 101100, so only the leading false, the staff record and the account
                // flag are applied. The flag is true exactly when userId is non-null.
                staffDetailState = StaffDetailState.copy$default(state, false, this.product, null, null, this.product.userId != null, null, 44);
                return staffDetailState;
            default:
                StaffFormState state2 = (StaffFormState) obj;
                String fullName = this.product.fullName;
                String phone = this.product.phone;
                // Each nullable text field becomes an empty string, so every form field receives a
                // non-null String.
                if (phone == null) {
                    phone = "";
                }
                String email = this.product.email;
                String emailText = email != null ? email : "";
                // Role, status, hire date and salary type are read with no null check, so the
                // record must carry all four.
                String role = this.product.role.toString();
                String status = this.product.status.toString();
                String ldDate = this.product.hireDate.toString();
                String salaryType = this.product.salaryType.toString();
                // The long cast drops any fractional part before formatting. A stored 1500.75
                // would show as "1500".
                String salaryBasic = String.valueOf((long) this.product.salaryBasic);
                String allowanceTransport = String.valueOf((long) this.product.allowanceTransport);
                String allowanceMeal = String.valueOf((long) this.product.allowanceMeal);
                String nm = this.product.bankName;
                String bankName = nm != null ? nm : "";
                String account_number = this.product.bankAccountNumber;
                String bankAccountNumber = account_number != null ? account_number : "";
                String account_name = this.product.bankAccountName;
                String bankAccountName = account_name != null ? account_name : "";
                String notes = this.product.notes;
                String notesText = notes != null ? notes : "";
                boolean hasUserAccount = this.product.userId != null;
                String employeeId = this.product.employeeId;
                staffFormState = StaffFormState.copy$default(state2, null, fullName, phone, emailText, role, status, ldDate, salaryType, salaryBasic, allowanceTransport, allowanceMeal, bankName, bankAccountNumber, bankAccountName, notesText, false, employeeId != null ? employeeId : "", null, hasUserAccount, null, false, false, (String) null, (String) null, 30736387);
                return staffFormState;
        }
    }
}
