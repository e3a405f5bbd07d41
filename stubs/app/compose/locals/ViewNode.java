// Stands for android.view.ViewStructure (the Android host's autofill structure) under the name its caller imports; the desktop has no autofill service, so it only keeps the flag.
package app.compose.locals;

public class ViewNode {
    private int importantForAutofill;

    public void setImportantForAutofill(int mode) {
        this.importantForAutofill = mode;
    }
}
