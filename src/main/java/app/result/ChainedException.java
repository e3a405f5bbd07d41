/*
 * An abstract checked exception that keeps its message and cause in public final fields and
 * answers getMessage, getCause and userMessage from those fields instead of from Throwable's own
 * storage.
 */
package app.result;

public abstract class ChainedException extends Exception {
    public final String message;
    public final Throwable cause;

    public ChainedException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * The text a screen shows for this error: its message.
     */
    public String userMessage() {
        return this.message;
    }
}
