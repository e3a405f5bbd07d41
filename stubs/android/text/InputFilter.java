// Stand-in for android.text.InputFilter (Android host): the text-field filter type the callers pass along.
package android.text;

public interface InputFilter {
}
