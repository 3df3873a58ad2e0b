/*
 * Base for screen tests. start builds the question activity and waits for its first question.
 * Helpers tap views, map option indices to rows and find popups. The inherited rule gives every
 * subclass test its own event server. keepOnly changes stored seen marks, so it must run before
 * start.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.question.ui.QuestionData;
import app.riddles.databinding.RiddleQuestionBindingImpl;
import app.util.ListUtils;

import com.goriddles.ingenuity.answer.R;

import game.riddles.loader.QuestionLoader;
import game.riddles.question.entity.MOption;
import game.riddles.question.entity.MQuestion;
import game.riddles.question.view.QuestionActivity;

import java.util.List;

import kotlinx.coroutines.GlobalScope;

import org.junit.Rule;
import org.robolectric.Robolectric;

/**
 * Starts the question screen and drives it through its views, as a player does.
 */
public abstract class ScreenTest {
    @Rule
    public final TestSupport.EventServer events = new TestSupport.EventServer();

    protected QuestionActivity activity;
    protected RiddleQuestionBindingImpl binding;
    protected QuestionData data;

    /** Marks as seen every level-1 question but the first keep that the filter accepts. */
    static void keepOnly(int keep, java.util.function.Predicate<MQuestion> filter) {
        for (MQuestion question : new QuestionLoader(GlobalScope.INSTANCE).getQuestionsForLevel(1)) {
            if (keep > 0 && filter.test(question)) {
                keep--;
            } else {
                ListUtils.markSeen(String.valueOf(question.getText().hashCode()), true);
            }
        }
    }

    protected void start() throws Exception {
        // setup takes the activity through create, start and resume and makes it visible; the
        // first question loads afterwards.
        activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        data = activity.getViewData();
        binding = (RiddleQuestionBindingImpl) activity.binding;
        TestSupport.waitFor(() -> data.currentQuestion.getValue() != null);
    }

    protected ViewGroup row(int option) {
        // Index 0 is the fourth container, and 1 to 3 are containers one to three.
        return new ViewGroup[] {binding.optionFourContainer, binding.optionOneContainer,
            binding.optionTwoContainer, binding.optionThreeContainer}[option];
    }

    /**
     * Returns the first option whose isAnswer holds; no such option fails the test.
     */
    protected int rightOption() {
        List<MOption> options = data.currentQuestion.getValue().getOptions();
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isAnswer()) {
                return i;
            }
        }
        throw new AssertionError("no right option");
    }

    protected static void tap(View view) {
        view.performClick();
        // Idling runs the work the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int resId(Drawable drawable) {
        // Robolectric records which resource id a drawable was made from.
        return shadowOf(drawable).getCreatedFromResId();
    }

    protected static String text(View row) {
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    protected <T extends View> T popup(Class<T> type) {
        // Popups are direct children of the content view; the first of the type is returned, or
        // null when none is shown.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        return null;
    }
}
