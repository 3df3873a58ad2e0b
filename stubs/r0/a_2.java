/*
 * Stand-in for the data binding adapters' TextView text setter (not served from Maven Central).
 */
package r0;

import android.text.TextUtils;
import android.widget.TextView;

public final class a_2 {

    /** Sets the text only when it changed; null counts as empty. */
    public static void a(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // A Spanned text with the same characters but different spans is skipped here. The data
        // binding adapter compares Spanned text with equals and sets it when they differ.
        if (TextUtils.equals(old, text) || (text == null && old.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}
