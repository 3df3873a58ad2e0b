/*
 * Lifecycle callbacks that BaseActivity forwards to each registered listener, always after its own
 * super call; onPostResume stands in for onResume.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;

public interface ActivityListener {

    void onCreate(Bundle savedState);

    void onNewIntent(Intent intent);

    void onPostResume();

    void onStart();

    void onStop();

    void onPause();

    void onDestroy();

}
