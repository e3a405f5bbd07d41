/*
 * Declares one method, label, which returns a String for implementers.
 */
package auth.dto;

public interface Labeled {
    String label();
}
