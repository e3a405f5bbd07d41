/*
 * Bundles threading pieces around one ExecutorService: a main-looper Handler, a kind-0
 * DispatchingExecutor posting through that Handler, a ServiceExecutor over the service, and an
 * ExecutorHandler over it; execute forwards to the ServiceExecutor.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import app.flow.ExecutorHandler;

import concurrent.ServiceExecutor;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final  Handler mainHandler = new Handler(Looper.getMainLooper());
    public final  ExecutorHandler  dispatcher;
    public final  DispatchingExecutor mainExecutor;
    public final  ServiceExecutor serialExecutor;

    public ExecutorHolder(ExecutorService ioExecutor) {
        this.mainExecutor = new DispatchingExecutor(this, 0);
        this.serialExecutor = new ServiceExecutor(ioExecutor);
        this.dispatcher=new ExecutorHandler(this.serialExecutor);
    }
    public final void execute(Runnable task) {
        serialExecutor.execute(task);
    }

}
