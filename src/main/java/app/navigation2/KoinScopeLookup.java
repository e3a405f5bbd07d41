/*
 * Deferred Koin lookup in which kind decides both what owner must be and what is returned. Kinds 0
 * to 2 produce injection parameters from a factory held in state, and any other kind resolves a
 * CacheTimestampStore for a worker. The owner is cast on every call, so a kind paired with the
 * wrong owner type fails with ClassCastException only when invoke runs.
 */
package app.navigation2;

import app.sync3.CacheTimestampStore;
import com.bersihir.infrastructure.sync.BersihirSyncWorker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

import runtime.MutableState;

public final class KoinScopeLookup implements Function0 {
    public final int kind;
    public final Object owner;

    public KoinScopeLookup(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
            // Kinds 0, 1 and 2 share this logic. The state may hold no factory, or the factory may
            // return null, and both cases yield the empty parameters holder instead of null.
            Function0 parametersFactory = (Function0) ((MutableState) owner).getValue();
            ParametersHolder parameters = parametersFactory != null ? (ParametersHolder) parametersFactory.invoke() : null;
            return parameters == null ? ParametersHolderKt.emptyParametersHolder() : parameters;
            case 1:
            Function0 parametersFactory2 = (Function0) ((MutableState) owner).getValue();
            ParametersHolder parameters2 = parametersFactory2 != null ? (ParametersHolder) parametersFactory2.invoke() : null;
            return parameters2 == null ? ParametersHolderKt.emptyParametersHolder() : parameters2;
            case 2:
            Function0 parametersFactory3 = (Function0) ((MutableState) owner).getValue();
            ParametersHolder parameters3 = parametersFactory3 != null ? (ParametersHolder) parametersFactory3.invoke() : null;
            return parameters3 == null ? ParametersHolderKt.emptyParametersHolder() : parameters3;
            default:
            BersihirSyncWorker bersihirSyncWorker = (BersihirSyncWorker) owner;
            // a worker with its own Koin scope resolves from it, otherwise from the root scope
            Scope scope = (Object) bersihirSyncWorker instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) (Object) bersihirSyncWorker).getScope()
                    : KoinComponent.DefaultImpls.getKoin(bersihirSyncWorker).getScopeRegistry().getRootScope();
            // Resolves CacheTimestampStore from whichever scope was chosen, with no qualifier and
            // no parameters.
            return scope.get(Reflection.getOrCreateKotlinClass(CacheTimestampStore.class), null, null);
        }
    }
}
