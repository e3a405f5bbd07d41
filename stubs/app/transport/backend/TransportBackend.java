// Stand-in for Firebase datatransport's TransportBackend (not served): a destination events are sent to; nothing here calls its members.
package app.transport.backend;

public interface TransportBackend {
}
