/*
 * Abstract base for customer-kind variants that keep a display code string and print a separate
 * lowercase wire name from toString. fromValue forwards lookup of a stored string to the
 * AccountTypeFactory singleton held in Companion. Serialization uses BusinessTypeSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = BusinessTypeSerializer.class)
public abstract class CustomerKind {

    public static final AccountTypeFactory Companion = AccountTypeFactory.INSTANCE;
    /**
     * Set once by the constructor and never read by toString. For example, CustomerKindPt.PT holds
     * "Pt" but prints "pt".
     */
    public final String code;

    /** The kind of a stored value, as the onboarding's business-type handler maps it. */
    public static CustomerKind fromValue(String value) {
        return Companion.fromValue(value);
    }

    public CustomerKind(String str) {
        this.code = str;
    }

    @Override
    public final String toString() {
        CustomerKind customerKind = this;
        if (customerKind instanceof CustomerDtoSerializer) {
            return "individual";
        }
        if (customerKind instanceof IntOffsets) {
            return "cv";
        }
        if (customerKind instanceof CustomerKindPt) {
            return "pt";
        }
        if (customerKind instanceof CustomerKindUd) {
            return "ud";
        }
        if (customerKind instanceof EquipmentApi) {
            return "franchise";
        }
        throw new NoWhenBranchMatchedException();
    }
}
