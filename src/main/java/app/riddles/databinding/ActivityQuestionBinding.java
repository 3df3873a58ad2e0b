/*
 * Holds the question screen's views as public fields, each set once by the constructor, plus the
 * questionData variable. The class is abstract: a subclass does the actual binding work, while
 * screens reach the views through these fields.
 */
package app.riddles.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.question.ui.QuestionData;

/**
 * The binding of activity_question: the views that the question screen reaches by name, and its
 * questionData variable (id 1).
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
    public final View bgExp;
    public final AppCompatImageView answerButton;
    public final AppCompatImageView ivCoin;
    public final AppCompatImageView levelImage;
    public final AppCompatTextView tipsView;
    public final ConstraintLayout topLayout;
    public final AppCompatTextView tvAddCoin;
    public final AppCompatTextView tvHint;
    /**
     * It is protected so that a subclass can store and read the bound variable. It stays null
     * until a variable is set.
     */
    protected QuestionData questionData;

    protected ActivityQuestionBinding(DataBindingComponent component, View root, int localFieldCount, View bgExp,
            AppCompatImageView answerButton, AppCompatImageView ivCoin, AppCompatImageView levelImage,
            AppCompatTextView tipsView, ConstraintLayout topLayout, AppCompatTextView tvAddCoin, AppCompatTextView tvHint) {
        // localFieldCount tells the data binding base class how many observable fields it must
        // track for this layout.
        super(component, root, localFieldCount);
        this.bgExp = bgExp;
        this.answerButton = answerButton;
        this.ivCoin = ivCoin;
        this.levelImage = levelImage;
        this.tipsView = tipsView;
        this.topLayout = topLayout;
        this.tvAddCoin = tvAddCoin;
        this.tvHint = tvHint;
    }
}
