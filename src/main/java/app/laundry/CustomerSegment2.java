/*
 * Abstract base that maps six subclasses to codes through a final toString. Serialization goes
 * through CampaignTargetSerializer via the annotation, and the Companion is a
 * ContractTypeSerializers instance.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = CampaignTargetSerializer.class)
public abstract class CustomerSegment2 {
    public static final ContractTypeSerializers Companion = new ContractTypeSerializers();

    public CustomerSegment2() { }

    /**
     * Checks run top to bottom and the first instanceof match wins; SecondContractType yields
     * "inactive" and ThirdContractType yields "loyal".
     */
    @Override
    public final String toString() {
        if (this instanceof AllCampaignTarget) {
            return "all";
        } else if (this instanceof NewUsersCampaignTarget) {
            return "new_users";
        } else if (this instanceof ReturningCampaignTarget) {
            return "returning";
        } else if (this instanceof SecondContractType) {
            return "inactive";
        } else if (this instanceof SpecificCampaignTarget) {
            return "specific";
        } else if (this instanceof ThirdContractType) {
            return "loyal";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
