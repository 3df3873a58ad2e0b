/*
 * Boots the app as a device would, checks the first question screen, then renders the window into
 * a PNG. Robolectric creates the Application from the manifest. TestSupport then installs the Play
 * referrer service and starts the launcher activity. The texts on screen are compared with the
 * question held in the activity's view data.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import game.riddles.question.entity.MOption;
import game.riddles.question.entity.MQuestion;
import game.riddles.question.view.QuestionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the Application named in the manifest, then the launcher activity, which shows
 * the first question loaded from the assets. Prints the screen's texts and saves
 * target/screenshot.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Rule
    public final TestSupport.EventServer events = new TestSupport.EventServer();

    @Test
    public void startsFromManifestAndShowsFirstQuestion() throws Exception {
        // Installed before the launcher starts, so the start's referrer lookup finds a Play
        // service to bind.
        TestSupport.installPlayReferrer(TestSupport.referrerBundle());
        assertTrue(RuntimeEnvironment.getApplication() instanceof RiddleApplication);
        Activity activity = TestSupport.startLauncher();
        assertTrue(activity instanceof QuestionActivity);

        List<String> texts = TestSupport.visibleTexts(activity);
        System.out.println("Screen texts: " + texts);
        MQuestion question = ((QuestionActivity) activity).getViewData().currentQuestion.getValue();
        // visibleTexts lists non-empty visible texts in layout order. Here two texts come before
        // the title "1.", the question text is fourth, and the options follow from index 4.
        assertEquals("1.", texts.get(2));
        assertEquals(question.getText(), texts.get(3));
        for (int i = 0; i < question.getOptions().size(); i++) {
            MOption option = question.getOptions().get(i);
            assertEquals(option.getText(), texts.get(4 + i));
        }

        View screen = activity.getWindow().getDecorView();
        // setup has laid out the decor view, so its width and height size the bitmap; drawing real
        // pixels relies on the class's NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream throws.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
