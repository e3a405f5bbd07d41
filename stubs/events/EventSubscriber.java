// Stand-in for Firebase's Subscriber (com.google.firebase.events, not served): where handlers of app-wide events are registered.
package events;

public interface EventSubscriber {
}
