/*
 * Stand-in for the data binding runtime's BaseObservable (not served from Maven Central). Nothing in
 * the project registers a property callback, so a change has no one to tell.
 */
package androidx.databinding;

/**
 * Unlike BaseObservable, this stub keeps no callbacks and has no way to add one.
 */
public abstract class a_2 {

    /** Tells the registered property callbacks of a change; the project registers none. */
    public void notifyPropertyChanged(int fieldId) {
    }
}
