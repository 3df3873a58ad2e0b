/*
 * Plays the question screen as a user would, checking layout, scoring, navigation, timing and the
 * back key. Tests narrow level 1 with keepOnly and set GameStates before start. They then tap rows
 * and buttons and read the binding's views, the view data and ListUtils' seen marks. One test
 * drives QuestionLoader directly. The tips banner test advances the main looper's clock to check
 * timing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import app.question.GameStates;
import app.util.ListUtils;

import com.goriddles.ingenuity.answer.R;

import game.riddles.loader.QuestionLoader;
import game.riddles.question.entity.MQuestion;
import game.riddles.question.view.QuestionEndDialog;
import game.riddles.question.view.ViewTipsDialog;

import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The question screen, driven through its views as a player uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionScreenTest extends ScreenTest {

    @Test
    public void startShowsFirstQuestionWithItsOptionsAndTheStoredState() throws Exception {
        GameStates.current.addCoins(7);
        GameStates.current.addHints(2);
        // Only one level-1 question with exactly three options remains, so four rows can be
        // checked against three options.
        keepOnly(1, question -> question.getOptions().size() == 3);
        start();
        MQuestion question = data.currentQuestion.getValue();
        assertEquals(1, data.questions.size());
        assertEquals("1.", binding.titleText.getText().toString());
        assertEquals(question.getText(), binding.questionText.getText().toString());
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, row(i).getVisibility());
            assertEquals(question.getOptions().get(i).getText(), text(row(i)));
        }
        // The unused fourth row is both hidden and empty.
        assertEquals(View.GONE, row(3).getVisibility());
        assertEquals("", text(row(3)));
        assertEquals(R.mipmap.level_1, resId(binding.levelImage.getDrawable()));
        // The stored 7 coins and 2 hints show unchanged at start.
        assertEquals("7", binding.tvAddCoin.getText().toString());
        assertEquals("2", binding.tvHint.getText().toString());
    }

    @Test
    public void levelsLoadFromTheirFilesLeavingOutSeenQuestions() {
        // The loader runs here without the screen, passed GlobalScope as its scope.
        QuestionLoader loader = new QuestionLoader(GlobalScope.INSTANCE);
        List<MQuestion> first = loader.getQuestionsForLevel(5);
        List<MQuestion> second = loader.getQuestionsForLevel(6);
        // Levels 5 and 6 give 5 and 4 questions, and no text appears in both.
        assertEquals(5, first.size());
        assertEquals(4, second.size());
        for (MQuestion question : second) {
            assertFalse(first.stream().anyMatch(q -> q.getText().equals(question.getText())));
        }
        // Seen marks are keyed by the question text's hashCode as a string, the same key keepOnly
        // uses.
        ListUtils.markSeen(String.valueOf(second.get(0).getText().hashCode()), true);
        // The mark persists, so both later loads of level 10 leave that question out and give 3.
        assertEquals(3, loader.getQuestionsForLevel(10).size());
        assertFalse(loader.getQuestionsForLevel(10).stream().anyMatch(q -> q.getText().equals(second.get(0).getText())));
    }

    @Test
    public void aRightAnswerIsMarkedRewardedAndSeen() throws Exception {
        start();
        int right = rightOption();
        tap(row(right));
        // Only the tapped row turns to the yes background; the others keep the plain one.
        assertEquals(R.drawable.bg_question_option_yes, resId(row(right).getBackground()));
        assertEquals(R.drawable.bg_question_option, resId(row((right + 1) % 3).getBackground()));
        assertEquals(View.VISIBLE, binding.resultImage.getVisibility());
        assertEquals(R.mipmap.answer_yes, resId(binding.resultImage.getDrawable()));
        // After an answer every row stops taking taps, while next stays active.
        for (int i = 0; i < 4; i++) {
            assertFalse(row(i).isClickable());
        }
        assertTrue(binding.nextButton.isClickable());
        // At level 1 a right answer adds 5 hints and 5 coins to the zero start, and the question
        // is marked seen so later loads skip it.
        assertEquals("5", binding.tvHint.getText().toString());
        assertEquals("5", binding.tvAddCoin.getText().toString());
        assertTrue(ListUtils.isExcluded(String.valueOf(data.currentQuestion.getValue().getText().hashCode())));
    }

    @Test
    public void aWrongAnswerIsMarkedAndNotRewarded() throws Exception {
        start();
        // (right + 1) % 3 is always another index: right 0, 1 or 2 gives 1, 2 or 0, and 3 gives 1.
        int wrong = (rightOption() + 1) % 3;
        tap(row(wrong));
        assertEquals(R.drawable.bg_question_option_no, resId(row(wrong).getBackground()));
        assertEquals(R.mipmap.answer_no, resId(binding.resultImage.getDrawable()));
        assertEquals("0", binding.tvAddCoin.getText().toString());
        // A wrong answer leaves the question unmarked, so it can come again.
        assertFalse(ListUtils.isExcluded(String.valueOf(data.currentQuestion.getValue().getText().hashCode())));
    }

    @Test
    public void aRightAnswerAboveLevelFiveGivesTen() throws Exception {
        // Set before start, level 6 picks the level_6 image and a reward of 10 instead of 5.
        GameStates.current.setLevel(6);
        start();
        assertEquals(R.mipmap.level_6, resId(binding.levelImage.getDrawable()));
        tap(row(rightOption()));
        assertEquals("10", binding.tvHint.getText().toString());
        assertEquals("10", binding.tvAddCoin.getText().toString());
    }

    @Test
    public void nextAndPrevStepThroughQuestionsAndShowRecordedAnswers() throws Exception {
        start();
        // Prev on the first question stays on question 1.
        tap(binding.prevButton);
        assertEquals("1.", binding.titleText.getText().toString());
        MQuestion first = data.currentQuestion.getValue();
        int wrong = (rightOption() + 1) % 3;
        tap(row(wrong));
        tap(binding.nextButton);
        assertEquals("2.", binding.titleText.getText().toString());
        assertNotEquals(first, data.currentQuestion.getValue());
        // A new question starts with no result and clickable rows; going back restores the
        // recorded wrong answer and locks the rows again.
        assertEquals(View.GONE, binding.resultImage.getVisibility());
        assertTrue(row(0).isClickable());
        tap(binding.prevButton);
        assertEquals("1.", binding.titleText.getText().toString());
        assertEquals(R.drawable.bg_question_option_no, resId(row(wrong).getBackground()));
        assertEquals(View.VISIBLE, binding.resultImage.getVisibility());
        assertFalse(row(0).isClickable());
    }

    @Test
    public void theLastQuestionAnsweredEndsTheLevel() throws Exception {
        // With one question, next before answering stays on it and raises showUnanswered instead
        // of ending the level.
        keepOnly(1, question -> true);
        start();
        tap(binding.nextButton);
        assertEquals("1.", binding.titleText.getText().toString());
        assertEquals(Boolean.TRUE, data.showUnanswered.getValue());
        assertNull(popup(QuestionEndDialog.class));
        tap(row(rightOption()));
        tap(binding.nextButton);
        // Answering and then tapping next ends the level: level becomes 2, its image updates and
        // the end popup shows.
        assertEquals(2, GameStates.current.level());
        assertEquals(R.mipmap.level_2, resId(binding.levelImage.getDrawable()));
        assertNotNull(popup(QuestionEndDialog.class));
    }

    @Test
    public void theTipsBannerShowsAfterTenSecondsUntilTappedOrCancelled() throws Exception {
        start();
        // idleFor advances the main looper's clock and runs delayed posts: nothing shows at 9 s,
        // the banner at 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, binding.tipsView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, binding.tipsView.getVisibility());
        tap(binding.tipsView);
        assertEquals(View.GONE, binding.tipsView.getVisibility());
        // answering, moving on and the answer button each cancel the next banner
        tap(row(rightOption()));
        tap(binding.nextButton);
        // 5 s after next, the answer button cancels the pending banner, so 6 more seconds pass
        // with it hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(binding.answerButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, binding.tipsView.getVisibility());
        // Prev and next return to the unanswered question, and answering it cancels its banner, so
        // 11 s show nothing.
        tap(binding.prevButton);
        tap(binding.nextButton);
        tap(row(rightOption()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, binding.tipsView.getVisibility());
    }

    @Test
    public void theAnswerButtonOpensTheTipsPopupForTheQuestion() throws Exception {
        start();
        tap(binding.answerButton);
        ViewTipsDialog tips = popup(ViewTipsDialog.class);
        assertNotNull(tips);
        // The popup holds the same question object as the view data.
        assertEquals(data.currentQuestion.getValue(), tips.question);
    }

    @Test
    public void backBringsHomeForwardAndKeepsTheScreen() throws Exception {
        start();
        // With no home activity resolvable, back starts nothing and ActivityUtils logs that the
        // intent is unavailable.
        activity.onBackPressed();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("ActivityUtils").stream().anyMatch(log -> log.msg.equals("intent is unavailable")));

        // Registering a launcher for the MAIN and HOME intent makes it resolvable, so the next
        // back starts it.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "home";
        launcher.activityInfo.name = "home.Launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(home, launcher);
        activity.onBackPressed();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(started.hasCategory(Intent.CATEGORY_HOME));
        // Back sends the app home instead of finishing the activity.
        assertFalse(activity.isFinishing());
    }
}
