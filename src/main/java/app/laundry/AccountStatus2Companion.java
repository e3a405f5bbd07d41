/*
 * Hands out OutletStatusSerializer.INSTANCE as the KSerializer for AccountStatus2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class AccountStatus2Companion {
    public final KSerializer<AccountStatus2> serializer() {
        return OutletStatusSerializer.INSTANCE;
    }
}
