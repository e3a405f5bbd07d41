/*
 * Copies a ProviderStaff record into screen state. Index 0 stores the record in a
 * StaffDetailState. Any other index fills a StaffFormState's text fields from the record, turning
 * null optional text into empty strings and enums, dates and amounts into text. In both cases the
 * account flag is true exactly when userId is non-null, and a flag near the end of the form state
 * is set to false.
 */
package app.staff;

import kotlin.jvm.functions.Function1;

import app.model.ProviderStaff;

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
                // Only the leading false, the staff record and the account flag are applied. The
                // flag is true exactly when userId is non-null.
                staffDetailState = state.copy(false, this.product, state.getRoles(), state.getOutlets(), this.product.getUserId() != null, state.getError());
                return staffDetailState;
            default:
                StaffFormState state2 = (StaffFormState) obj;
                // The full name is copied as is; unlike the optional fields below, it gets no
                // empty-string fallback.
                String fullName = this.product.getFullName();
                String phone = this.product.getPhone();
                // Null phone, email, bank and notes values become "", so these form fields never
                // hold null.
                if (phone == null) {
                    phone = "";
                }
                String email = this.product.getEmail();
                String emailText = email != null ? email : "";
                // Role, status, hire date and salary type are turned into text with toString, so
                // each must be non-null.
                String role = this.product.getRole().toString();
                String status = this.product.getStatus().toString();
                String ldDate = this.product.getHireDate().toString();
                String salaryType = this.product.getSalaryType().toString();
                // Each amount is cast to long before String.valueOf, so any fractional part is
                // dropped: 4500000.75 would show as "4500000".
                String salaryBasic = String.valueOf((long) this.product.getSalaryBasic());
                String allowanceTransport = String.valueOf((long) this.product.getAllowanceTransport());
                String allowanceMeal = String.valueOf((long) this.product.getAllowanceMeal());
                String nm = this.product.getBankName();
                String bankName = nm != null ? nm : "";
                String account_number = this.product.getBankAccountNumber();
                String bankAccountNumber = account_number != null ? account_number : "";
                String account_name = this.product.getBankAccountName();
                String bankAccountName = account_name != null ? account_name : "";
                String notes = this.product.getNotes();
                String notesText = notes != null ? notes : "";
                // This flag fills the existing-access position. The enable-access choice and the
                // generated password stay as they were in the form state.
                boolean hasUserAccount = this.product.getUserId() != null;
                String employeeId = this.product.getEmployeeId();
                // staffId and edit mode are kept from the state. The false is written to position
                // 21, the same position ErrorStateMapper clears, and validation errors and error
                // are kept.
                staffFormState = state2.copy(state2.isEditMode(), state2.getStaffId(), fullName, phone, emailText, role, status, ldDate, salaryType, salaryBasic, allowanceTransport, allowanceMeal, bankName, bankAccountNumber, bankAccountName, notesText, state2.getEnableAppAccess(), employeeId != null ? employeeId : "", state2.getGeneratedPassword(), hasUserAccount, state2.getAvailableOutlets(), false, state2.isSubmitting(), state2.getValidationErrors(), state2.getError());
                return staffFormState;
        }
    }
}
