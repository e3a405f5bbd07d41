/*
 * Supplies the kotlinx serializer for AccountType2 by returning
 * ReconciliationTypeSerializer.INSTANCE on every call.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class AccountTypeSerializerProvider {
    public final KSerializer<AccountType2> serializer() {
        return ReconciliationTypeSerializer.INSTANCE;
    }
}
