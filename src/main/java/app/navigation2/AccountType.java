package app.navigation2;

import kotlinx.serialization.KSerializer;

/**
 * Companion of the navigation config (AbstractStateSerializers): its serializer, built lazily.
 */
public final class AccountType {
    public final KSerializer<AbstractStateSerializers> serializer() {
        return (KSerializer) AbstractStateSerializers.$cachedSerializer$delegate.getValue();
    }
}
