/*
 * Zero-argument callback that returns the activity's QuestionData to an empty state, then calls
 * initQuestionLib and returns DialogState.INSTANCE.
 */
package app.question.ui;

import app.common.DialogState;

import game.riddles.question.view.QuestionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuestionResetAction extends Lambda implements Function0 {
    public final QuestionActivity activity;

    @Override
    public Object invoke() {
        QuestionData viewData = this.activity.getViewData();
        viewData.questions.clear();
        // Sentinels after the reset: currentIndex and selectedOption are -1, answerOption is -2,
        // question number and correct count are 0.
        viewData.currentIndex = -1;
        viewData.questionNumber.setValue(0);
        viewData.attempts.clear();
        viewData.correct = 0;
        viewData.cancelTipsGuide();
        viewData.currentQuestion.setValue(null);
        viewData.selectedOption.setValue(-1);
        viewData.answerOption.setValue(-2);
        viewData.tipsVisible.setValue(Boolean.FALSE);
        // Runs only after every field above has been reset.
        viewData.initQuestionLib();
        return DialogState.INSTANCE;
    }

    public QuestionResetAction(QuestionActivity questionActivity) {
        super(0);
        this.activity = questionActivity;
    }
}
