/*
 * Supplies the shared AccountTypeSerializer as the KSerializer for AccountType values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class AccountTypeCompanion {
    public final KSerializer<AccountType> serializer() {
        return AccountTypeSerializer.INSTANCE;
    }
}
