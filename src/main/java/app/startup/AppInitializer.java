/*
 * Runs startup initializers in dependency order and caches what each one creates. getInstance
 * lazily creates one shared instance under LOCK. discoverInitializers collects Initializer classes
 * named in a Bundle and passes each one to doInitialize. doInitialize builds dependencies first,
 * catches cycles with an in-progress set, and stores each result in mInitialized.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.h0_2;

import com.bersihir.laundry.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.ui.screens2.AppIcons;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * volatile so the unlocked null check in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer sInstance;
    public final Context mContext;
    /**
     * Never cleared, so repeated discovery adds to the same set.
     */
    public final HashSet mDiscovered;
    /**
     * Maps each initializer class to the object its create returned; a class found here is not
     * built again.
     */
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String string = this.mContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Only keys whose value equals the startup string count; other keys are
                    // ignored.
                    if (string.equals(bundle.getString(str, null))) {
                        Class<?> clsForName = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(clsForName)) {
                            this.mDiscovered.add(clsForName);
                        }
                    }
                }
                Iterator it2 = this.mDiscovered.iterator();
                while (it2.hasNext()) {
                    doInitialize((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                // A class that cannot be loaded stops discovery before any initializer runs.
                throw new h0_2(e);
            }
        }
    }

    // hashSet holds the classes currently being initialized, to detect dependency cycles
    public final Object doInitialize(Class cls, HashSet hashSet) {
        HashMap map = this.mInitialized;
        boolean isTracing = AppIcons.isTracingEnabled();
        try {
            if (isTracing) {
                AppIcons.beginTraceSection(cls.getSimpleName());
            }
            // Seeing a class already in progress means a dependency chain leads back to it, e.g. A
            // needs B and B needs A.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize ".concat(cls.getName()).concat(". Cycle detected."));
            }
            if (map.containsKey(cls)) {
                return map.get(cls);
            }
            hashSet.add(cls);
            try {
                // Initializers need an accessible no-argument constructor.
                Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                List listA = initializer.dependencies();
                if (!listA.isEmpty()) {
                    Iterator it = listA.iterator();
                    while (it.hasNext()) {
                        Class cls2 = (Class) it.next();
                        if (!map.containsKey(cls2)) {
                            // Dependencies are built before create, so their results are already
                            // in mInitialized when it runs.
                            doInitialize(cls2, hashSet);
                        }
                    }
                }
                Object objB = initializer.create(this.mContext);
                hashSet.remove(cls);
                map.put(cls, objB);
                return objB;
            } catch (Throwable th) {
                // Any failure, including a cycle error raised inside a dependency, is rethrown
                // wrapped in h0_2 at each level of recursion.
                throw new h0_2(th);
            }
        } finally {
            Trace.endSection();
        }
    }
}
