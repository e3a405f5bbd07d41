/*
 * Holds a scheduler, a SpecFilterStore, a Clock2 and a map of pending work that starts empty. The
 * constructor stores the three collaborators and creates the map, and a logging tag is built once
 * for the class.
 */
package app.work;

import java.util.HashMap;

import app.lifecycle2.SpecFilterStore;

import app.notifications.Clock2;
import app.notifications.Logger;

public final class DelayedWorkTracker {

    public static final String TAG = Logger.makeTag("DelayedWorkTracker");
    public final Account scheduler;
    public final SpecFilterStore clock;
    public final Clock2 workStore;
    public final HashMap pendingWork;

    public DelayedWorkTracker(Account scheduler, SpecFilterStore clock, Clock2 workStore) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.workStore = workStore;
        this.pendingWork = new HashMap();
    }
}
