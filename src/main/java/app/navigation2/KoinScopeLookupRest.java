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

/**
 * The default branch of KoinScopeLookup, which nothing in the tree constructs, moved here
 * unchanged: it casts owner to BersihirSyncWorker, which stands nowhere (see README, "Files left
 * out").
 */
public final class KoinScopeLookupRest implements Function0 {
    public final int kind;
    public final Object owner;

    public KoinScopeLookupRest(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            // Any other kind casts owner to the sync worker and resolves a CacheTimestampStore.
            // Any other owner type throws ClassCastException here.
            default:
            BersihirSyncWorker bersihirSyncWorker = (BersihirSyncWorker) owner;
            // a worker with its own Koin scope resolves from it, otherwise from the root scope
            Scope scope = (Object) bersihirSyncWorker instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) (Object) bersihirSyncWorker).getScope()
                    : KoinComponent.DefaultImpls.getKoin(bersihirSyncWorker).getScopeRegistry().getRootScope();
            return scope.get(Reflection.getOrCreateKotlinClass(CacheTimestampStore.class), null, null);
        }
    }
}
