/*
 * Stand-in for the string join that generated bindings use in their messages (the data binding
 * runtime is not served from Maven Central).
 */
package androidx.databinding;

public final class f_2 {

    public static String a(String text, Object value) {
        return text + value;
    }
}
