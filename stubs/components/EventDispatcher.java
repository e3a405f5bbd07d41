// Stand-in for Firebase's EventBus (com.google.firebase.components, not served): keeps the handlers subscribed to it.
package components;

import java.util.ArrayList;
import java.util.List;

import events.EventSubscriber;

public final class EventDispatcher implements EventSubscriber {
    public final List<Object> handlers = new ArrayList<>();

    public synchronized void subscribe(Object handler) {
        handlers.add(handler);
    }
}
