/*
 * Stand-in for the data binding runtime's DataBindingComponent (not served from Maven Central). The
 * project declares no binding adapters that need one, so it is always null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
