/*
 * Exercises the tips, get-coins and level-end popups through their tagged views. Coins and hints
 * are set in GameStates before start. The popups open from screen buttons or are built directly.
 * The checks read both the popup's texts and the screen's counters afterwards, so reward and cost
 * arithmetic is verified end to end.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.common.DialogState;
import app.question.GameStates;
import app.question.ui.AdStateViewModel;

import c7.c_2;

import game.riddles.question.view.GetCoinsDialog;
import game.riddles.question.view.QuestionEndDialog;
import game.riddles.question.view.ViewTipsDialog;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The popups over the question screen, driven through their views.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest extends ScreenTest {

    /**
     * Each popup's views carry tags binding_1, binding_2 and so on; a slot number means a
     * different control in each popup, as the tests below use them.
     */
    private static View view(View popup, int slot) {
        return ((game.riddles.core.top.BaseCenterDialog<?, ?>) popup).getPopupImplView().findViewWithTag("binding_" + slot);
    }

    private static String text(View popup, int slot) {
        return ((TextView) view(popup, slot)).getText().toString();
    }

    /**
     * Stored coins and hints must be set before this, since start reads them.
     */
    private ViewTipsDialog openTips() throws Exception {
        start();
        tap(binding.answerButton);
        return popup(ViewTipsDialog.class);
    }

    @Test
    public void aFreeTipIsUsedFirstAndShowsTheExplanation() throws Exception {
        GameStates.current.addHints(1);
        ViewTipsDialog tips = openTips();
        // With one free tip, tapping slot 2 spends it, shows the explanation in slot 4 and drops
        // both counters to 0.
        assertEquals("Free tips: 1", text(tips, 1));
        tap(view(tips, 2));
        assertEquals(data.currentQuestion.getValue().getExplanation(), text(tips, 4));
        assertEquals(View.VISIBLE, view(tips, 4).getVisibility());
        assertEquals("Free tips: 0", text(tips, 1));
        assertEquals("0", binding.tvHint.getText().toString());
        tap(view(tips, 5));
        assertNull(popup(ViewTipsDialog.class));
    }

    @Test
    public void withoutFreeTipsTheAnswerTipCostsFifteenCoins() throws Exception {
        GameStates.current.addCoins(20);
        ViewTipsDialog tips = openTips();
        tap(view(tips, 3));
        assertEquals(data.currentQuestion.getValue().getOptions().get(rightOption()).getText(), text(tips, 4));
        assertEquals("5", binding.tvAddCoin.getText().toString());
    }

    @Test
    public void tooFewCoinsCloseTipsAndOpenGetCoins() throws Exception {
        // 9 coins do not buy the slot 2 tip, so the balance stays 9 and get-coins opens instead;
        // its slot 1 closes it.
        GameStates.current.addCoins(9);
        ViewTipsDialog tips = openTips();
        tap(view(tips, 2));
        assertNull(popup(ViewTipsDialog.class));
        GetCoinsDialog getCoins = popup(GetCoinsDialog.class);
        assertNotNull(getCoins);
        assertEquals("9", binding.tvAddCoin.getText().toString());
        tap(view(getCoins, 1));
        assertNull(popup(GetCoinsDialog.class));
    }

    @Test
    public void watchAdClosesGetCoinsAndRunsItsActionOnce() throws Exception {
        start();
        AtomicInteger runs = new AtomicInteger();
        // The action is counted so the check can tell one run from repeated runs.
        GetCoinsDialog getCoins = new GetCoinsDialog(activity, () -> {
            runs.incrementAndGet();
            return DialogState.INSTANCE;
        }, null);
        getCoins.m = new c_2();
        getCoins.w();
        tap(view(getCoins, 2));
        assertNull(popup(GetCoinsDialog.class));
        assertEquals(1, runs.get());
        // a dismissed popup observes no more
        ((AdStateViewModel) getCoins.getViewData()).dismissed.setValue(Boolean.TRUE);
        assertEquals(1, runs.get());
    }

    @Test
    public void playAgainReloadsTheLevelWithoutRightAnswers() throws Exception {
        // Level 1 keeps its first two questions; the first is answered right and the second wrong.
        ScreenTest.keepOnly(2, question -> true);
        start();
        tap(row(rightOption()));
        tap(binding.nextButton);
        String wrong = data.currentQuestion.getValue().getText();
        tap(row((rightOption() + 1) % 3));
        tap(binding.nextButton);
        QuestionEndDialog end = popup(QuestionEndDialog.class);
        // Slot 1 only closes the end popup; the next button opens it again.
        tap(view(end, 1));
        assertNull(popup(QuestionEndDialog.class));

        tap(binding.nextButton);
        // Slot 2 plays again; the level reloads asynchronously, hence the wait.
        tap(view(popup(QuestionEndDialog.class), 2));
        TestSupport.waitFor(() -> data.currentQuestion.getValue() != null);
        assertNull(popup(QuestionEndDialog.class));
        // Only the wrongly answered question returns, numbered 1. and unanswered, with the right
        // count reset.
        assertEquals(1, data.questions.size());
        assertEquals(wrong, data.currentQuestion.getValue().getText());
        assertEquals("1.", binding.titleText.getText().toString());
        assertEquals(View.GONE, binding.resultImage.getVisibility());
        assertTrue(row(0).isClickable());
        assertEquals(0, data.correct);
    }
}
