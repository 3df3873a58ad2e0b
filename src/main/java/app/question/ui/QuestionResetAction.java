package app.question.ui;

import app.common.DialogState;

import game.riddles.question.view.QuestionActivity;

public final class QuestionResetAction extends j8.i_2 implements i8.a_2 {
    public final QuestionActivity activity;

    @Override
    public Object b() {
        QuestionData viewData = this.activity.getViewData();
        viewData.questions.clear();
        viewData.currentIndex = -1;
        viewData.questionNumber.setValue(0);
        viewData.attempts.clear();
        viewData.correct = 0;
        viewData.cancelTipsGuide();
        viewData.currentQuestion.setValue(null);
        viewData.selectedOption.setValue(-1);
        viewData.answerOption.setValue(-2);
        viewData.tipsVisible.setValue(Boolean.FALSE);
        viewData.initQuestionLib();
        return DialogState.INSTANCE;
    }

    public QuestionResetAction(QuestionActivity questionActivity) {
        super(0);
        this.activity = questionActivity;
    }
}
