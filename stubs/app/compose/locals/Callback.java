// Stand-in for an R8-merged Firebase event-handler class (app.compose.locals.Callback): kind 14 is messaging's handler of a data-collection default change.
package app.compose.locals;

public final class Callback {
    public final int kind;

    public Callback(int kind) {
        this.kind = kind;
    }
}
