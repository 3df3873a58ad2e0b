/*
 * Binds a riddle question screen to a QuestionData view model: nine LiveData fields on it are
 * observed, each change sets a dirty bit through onFieldChange, and e() later reads the pending
 * bits and refreshes only the views those bits affect. Up to four options are shown; the option at
 * index 0 goes in optionFourContainer and indices 1 to 3 in optionOneContainer, optionTwoContainer
 * and optionThreeContainer. Option backgrounds, the result icon, clickability and visibility
 * follow the chosen index, the stored answer index and the enabled flag. Clicks come back through
 * onClick2 with a fixed id per view and become QuestionData calls such as answerQuestion,
 * showQuestion and finishLevel, while the answer button uses a reusable NextQuestionClickListener.
 * Until setVariable supplies the view model, every LiveData read falls back to null, zero or
 * false.
 */
package app.riddles.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.question.ui.QuestionData;

import game.riddles.question.entity.MOption;
import game.riddles.question.entity.MQuestion;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import adapter.BindingAdapters;
import compat.ContextCompatHelper;
import app.util.ListUtils;
import callback.ClickListenerAdapter;
import app.repository.QuestionRepository;

/**
 * Question screen binding built on ActivityQuestionBinding, which supplies answerButton,
 * levelImage, tipsView, tvAddCoin and tvHint, and which also receives click callbacks as a
 * ClickListenerAdapter.ClickCallback. All change tracking goes through mDirtyFlags, read and
 * written while synchronized on this instance.
 */
public class RiddleQuestionBindingImpl extends ActivityQuestionBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Maps the top_layout, bg_exp and iv_coin ids to slots 19, 20 and 21 of the 22-slot array that
     * mapBindings fills, so the constructor can fetch those views by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.goriddles.ingenuity.answer.R.id.top_layout, 19);
        sViewsWithIds.put(com.goriddles.ingenuity.answer.R.id.bg_exp, 20);
        sViewsWithIds.put(com.goriddles.ingenuity.answer.R.id.iv_coin, 21);
    }
    /**
     * Option rows and their texts, taken from fixed slots of the bindings array.
     * optionFourContainer and optionFourText show the option at index 0, and optionOne to
     * optionThree show indices 1 to 3.
     */
    public final LinearLayoutCompat optionOneContainer;
    public final AppCompatTextView optionOneText;
    public final LinearLayoutCompat optionTwoContainer;
    public final AppCompatTextView optionTwoText;
    public final LinearLayoutCompat optionThreeContainer;
    public final AppCompatTextView optionThreeText;
    public final AppCompatImageView prevButton;
    public final AppCompatImageView nextButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView questionText;
    public final AppCompatImageView resultImage;
    public final LinearLayoutCompat optionFourContainer;
    public final AppCompatTextView optionFourText;
    /**
     * Built once in the constructor, each with the callback id that onClick2 switches on; they are
     * attached to views only on the pass that carries the first-bind bit 0x400.
     */
    public final View.OnClickListener optionOneListener;
    public final View.OnClickListener optionFourListener;
    public final View.OnClickListener tipsCloseListener;
    public final View.OnClickListener nextListener;
    public final View.OnClickListener prevListener;
    public final View.OnClickListener optionThreeListener;
    public final View.OnClickListener optionTwoListener;
    /**
     * Pending change bits: set under the instance lock by the onChange handlers and setVariable,
     * and taken and cleared under the same lock in e(). e() ORs higher bits into its local copy to
     * steer later sections, but those bits never go back into this field.
     */
    public long mDirtyFlags;
    /**
     * Answer-button listener, created on the first pass that has a view model and then reused,
     * with only its value field updated on later passes.
     */
    public RiddleQuestionBindingImpl.NextQuestionClickListener mQuestionClickListener;

    /**
     * mapBindings walks the inflated view tree into a 22-slot array, using sViewsWithIds for views
     * found by id, and the private constructor takes the views from that array.
     */
    public RiddleQuestionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sViewsWithIds));
    }

    private RiddleQuestionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 matches the nine local field ids 0 to 8 that updateLiveDataRegistration and
        // onFieldChange use for the observed LiveData fields.
        super(bindingComponent, view, 9
                , (View) bindings[20]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        // Starts with every bit set and is narrowed to the first-bind bit once all views and
        // listeners exist.
        this.mDirtyFlags = -1L;
        // Clears the tag on each bound view; the root view instead gets this binding stored under
        // the dataBinding id further down.
        this.answerButton.setTag(null);
        this.levelImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.optionOneContainer = (LinearLayoutCompat) bindings[10];
        this.optionOneContainer.setTag(null);
        this.optionOneText = (AppCompatTextView) bindings[11];
        this.optionOneText.setTag(null);
        this.optionTwoContainer = (LinearLayoutCompat) bindings[12];
        this.optionTwoContainer.setTag(null);
        this.optionTwoText = (AppCompatTextView) bindings[13];
        this.optionTwoText.setTag(null);
        this.optionThreeContainer = (LinearLayoutCompat) bindings[14];
        this.optionThreeContainer.setTag(null);
        this.optionThreeText = (AppCompatTextView) bindings[15];
        this.optionThreeText.setTag(null);
        this.prevButton = (AppCompatImageView) bindings[16];
        this.prevButton.setTag(null);
        this.nextButton = (AppCompatImageView) bindings[17];
        this.nextButton.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.questionText = (AppCompatTextView) bindings[5];
        this.questionText.setTag(null);
        this.resultImage = (AppCompatImageView) bindings[6];
        this.resultImage.setTag(null);
        this.optionFourContainer = (LinearLayoutCompat) bindings[8];
        this.optionFourContainer.setTag(null);
        this.optionFourText = (AppCompatTextView) bindings[9];
        this.optionFourText.setTag(null);
        this.tipsView.setTag(null);
        this.tvAddCoin.setTag(null);
        this.tvHint.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found from that view.
        view.setTag(com.goriddles.ingenuity.answer.R.id.dataBinding, this);
        // These ids must match the cases in onClick2: optionFourListener has 1 and answers index
        // 0, optionOneListener 2 for index 1, optionTwoListener 3 for index 2, optionThreeListener
        // 4 for index 3; 5 is previous, 6 next and 7 closes the tips.
        this.optionOneListener = new ClickListenerAdapter(this, 2);
        this.optionFourListener = new ClickListenerAdapter(this, 1);
        this.tipsCloseListener = new ClickListenerAdapter(this, 7);
        this.nextListener = new ClickListenerAdapter(this, 6);
        this.prevListener = new ClickListenerAdapter(this, 5);
        this.optionThreeListener = new ClickListenerAdapter(this, 4);
        this.optionTwoListener = new ClickListenerAdapter(this, 3);
        synchronized (this) {
            // Only the first-bind bit is left pending. Every mask in e() includes 0x400, so the
            // first pass recomputes every view and attaches the click listeners; for example 0x601
            // & 0x400 is nonzero, so the title is written even though bit 0 was never signalled.
            this.mDirtyFlags = 0x400L;
        }
        o();
    }

    // Dirty bits 0-8 follow the observed LiveData fields, 0x200 the view model and 0x400 the first full bind.
    @Override
    public void e() {
        // Taking and zeroing the bits in one locked step means a LiveData change that lands while
        // this pass runs sets its bit again for a later pass instead of being wiped by this one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every section of this pass works on the same view model; a null model
        // makes every LiveData read below null.
        QuestionData data = this.questionData;
        int hasSelection;
        int tipsVisibility;
        Boolean enabledValue;
        int sizeAbove0;
        int isSelected2;
        Integer questionNumberValue;
        int noSelection;
        int sizeAbove1;
        int option1Visibility;
        int sizeAbove2;
        String questionNumberText;
        RiddleQuestionBindingImpl.NextQuestionClickListener answerClickListener;
        List<MOption> options;
        String coinsText;
        int sizeAbove3;
        int levelIconRes;
        int answerMatches;
        int isSelected1;
        Integer answerIndexValue;
        int resultImageVisibility;
        String hintText;
        int isSelected0;
        int isSelected3;
        int option0Visibility;
        LiveData questionNumber;
        String questionTextValue;
        int option3Visibility;
        LiveData enabled;
        int option2Visibility;
        boolean enabledFlag;
        // 0x7ff covers bits 0 to 10, that is the nine field bits plus 0x200 and 0x400. Every later
        // mask needs one of these bits, so when none is set no view is touched.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // 0x601 is bit 0 plus the model and first-bind bits, the same mask that later decides
            // whether titleText is written.
            if ((dirtyFlags & 0x601L) != 0L) {
                if (data != null) {
                    questionNumber = data.questionNumber;
                } else {
                    questionNumber = null;
                }
                // Re-registering on each pass moves the observer for slot 0 to the current model's
                // LiveData, so a replaced model no longer drives this view.
                updateLiveDataRegistration(0, questionNumber);
                if (questionNumber != null) {
                    questionNumberValue = (Integer) questionNumber.getValue();
                } else {
                    questionNumberValue = null;
                }
                // Example: a question number of 3 becomes the title "3.".
                questionNumberText = questionNumberValue + ".";
            } else {
                questionNumber = null;
                questionNumberText = null;
                questionNumberValue = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData coins;
                if (data != null) {
                    coins = data.coinsText;
                } else {
                    coins = null;
                }
                // Slot 1 follows coinsText; its String value is later written to tvAddCoin.
                updateLiveDataRegistration(1, coins);
                if (coins != null) {
                    coinsText = (String) coins.getValue();
                } else {
                    coinsText = null;
                }
            } else {
                coinsText = null;
            }
            // 0x60c is bits 2 and 3 with the model bits; when set, the chosen and stored answer
            // indexes must be compared again. The value in this block comes from
            // data.selectedOption, slot 2.
            long answerFlags = dirtyFlags & 0x60cL;
            if (answerFlags != 0L) {
                LiveData answerIndex;
                if (data != null) {
                    answerIndex = data.selectedOption;
                } else {
                    answerIndex = null;
                }
                updateLiveDataRegistration(2, answerIndex);
                if (answerIndex != null) {
                    answerIndexValue = (Integer) answerIndex.getValue();
                } else {
                    answerIndexValue = null;
                }
            } else {
                answerIndexValue = null;
            }
            // The answer-button listener is refreshed only when the model changes or on first
            // bind; with a null model it stays null, and the button is given a null listener
            // further down.
            if ((dirtyFlags & 0x600L) != 0L && data != null) {
                answerClickListener = mQuestionClickListener;
                if (answerClickListener == null) {
                    answerClickListener = new RiddleQuestionBindingImpl.NextQuestionClickListener();
                    mQuestionClickListener = answerClickListener;
                }
                answerClickListener.value = data;
            } else {
                answerClickListener = null;
            }
            // 0x68d joins bits 0, 2, 3 and 7 with the model bits. Everything that depends on
            // data.answerOption (slot 3), namely the result icon, the option backgrounds,
            // clickability and the previous button, is worked out inside this block.
            if ((dirtyFlags & 0x68dL) != 0L) {
                LiveData selectedIndex;
                if (data != null) {
                    selectedIndex = data.answerOption;
                } else {
                    selectedIndex = null;
                }
                updateLiveDataRegistration(3, selectedIndex);
                Integer selectedIndexValue;
                if (selectedIndex != null) {
                    selectedIndexValue = (Integer) selectedIndex.getValue();
                } else {
                    selectedIndexValue = null;
                }
                // answerMatches picks between the answer_yes icon (extra bit 0x10000000) and the
                // answer_no icon (0x8000000); it is computed only when bit 2 or 3 is set.
                if (answerFlags != 0L) {
                    if (answerIndexValue == selectedIndexValue) {
                        answerMatches = 1;
                    } else {
                        answerMatches = 0;
                    }
                    if (answerFlags != 0L) {
                        if (answerMatches != 0) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                } else {
                    answerMatches = 0;
                }
                // Index of the chosen option, -1 while nothing is chosen.
                int selected = ViewDataBinding.safeUnbox(selectedIndexValue);
                // noSelection is true only for -1. Its bit 0x400000 later makes enabled be read
                // for the option rows; example: answerOption -1 with enabled true leaves all four
                // rows clickable.
                long enableFlags = dirtyFlags & 0x688L;
                if (enableFlags != 0L) {
                    if (selected == -1) {
                        noSelection = 1;
                    } else {
                        noSelection = 0;
                    }
                    if (enableFlags != 0L) {
                        dirtyFlags |= noSelection != 0 ? 4194304L : 2097152L;
                    }
                } else {
                    noSelection = 0;
                }
                long backgroundFlags = dirtyFlags & 0x60cL;
                // Each isSelectedN tells whether option N is the chosen one. When true it sets the
                // bit that makes the later section load a yes or no background for that option;
                // when false the plain background is used.
                if (backgroundFlags != 0L) {
                    if (selected == 1) {
                        isSelected1 = 1;
                    } else {
                        isSelected1 = 0;
                    }
                    if (selected == 3) {
                        isSelected3 = 1;
                    } else {
                        isSelected3 = 0;
                    }
                    if (selected == 0) {
                        isSelected0 = 1;
                    } else {
                        isSelected0 = 0;
                    }
                    if (selected == 2) {
                        isSelected2 = 1;
                    } else {
                        isSelected2 = 0;
                    }
                    if (backgroundFlags != 0L) {
                        dirtyFlags |= isSelected1 != 0 ? 67108864L : 33554432L;
                    }
                    if ((dirtyFlags & 0x60cL) != 0L) {
                        dirtyFlags |= isSelected3 != 0 ? 4096L : 2048L;
                    }
                    if ((dirtyFlags & 0x60cL) != 0L) {
                        dirtyFlags |= isSelected0 != 0 ? 4398046511104L : 2199023255552L;
                    }
                    if ((dirtyFlags & 0x60cL) != 0L) {
                        dirtyFlags |= isSelected2 != 0 ? 68719476736L : 34359738368L;
                    }
                } else {
                    isSelected2 = 0;
                    isSelected1 = 0;
                    isSelected3 = 0;
                    isSelected0 = 0;
                }
                // hasSelection is true for any index of 0 or more. It sets three pairs of bits:
                // one for the result image, one (0x10000000000) that makes enabled be read for the
                // next button, and 0x8000000000000 when nothing is chosen, which asks for the
                // question-number check of the previous button.
                if ((dirtyFlags & 0x689L) != 0L) {
                    if (selected >= 0) {
                        hasSelection = 1;
                    } else {
                        hasSelection = 0;
                    }
                    if ((dirtyFlags & 0x608L) != 0L) {
                        dirtyFlags |= hasSelection != 0 ? 1048576L : 524288L;
                    }
                    if ((dirtyFlags & 0x688L) != 0L) {
                        dirtyFlags |= hasSelection != 0 ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x689L) != 0L) {
                        if (hasSelection != 0) {
                            dirtyFlags |= 0x10000000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    // Example: answerOption -1 gives hasSelection 0 and hides resultImage with
                    // GONE (8); a chosen index of 2 gives VISIBLE (0).
                    if ((dirtyFlags & 0x608L) != 0L && hasSelection == 0) {
                        resultImageVisibility = 8;
                    } else {
                        resultImageVisibility = 0;
                    }
                } else {
                    hasSelection = 0;
                    resultImageVisibility = 0;
                }
            } else {
                resultImageVisibility = 0;
                hasSelection = 0;
                isSelected2 = 0;
                noSelection = 0;
                isSelected1 = 0;
                isSelected3 = 0;
                answerMatches = 0;
                isSelected0 = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData levelIcon;
                if (data != null) {
                    levelIcon = data.levelIcon;
                } else {
                    levelIcon = null;
                }
                updateLiveDataRegistration(4, levelIcon);
                // safeUnbox turns a null icon into 0, and levelImage is changed only for ids above
                // 0, so a missing icon leaves the earlier image in place.
                levelIconRes = ViewDataBinding.safeUnbox(levelIcon != null ? (Integer) levelIcon.getValue() : null);
            } else {
                levelIconRes = 0;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData hint;
                if (data != null) {
                    hint = data.hintsText;
                } else {
                    hint = null;
                }
                updateLiveDataRegistration(5, hint);
                if (hint != null) {
                    hintText = (String) hint.getValue();
                } else {
                    hintText = null;
                }
            } else {
                hintText = null;
            }
            long tipsFlags = dirtyFlags & 0x640L;
            if (tipsFlags != 0L) {
                LiveData tipsVisible;
                if (data != null) {
                    tipsVisible = data.tipsVisible;
                } else {
                    tipsVisible = null;
                }
                updateLiveDataRegistration(6, tipsVisible);
                // A null tipsVisible value unboxes to false, which hides tipsView with GONE.
                boolean showTips = ViewDataBinding.safeUnbox(tipsVisible != null ? (Boolean) tipsVisible.getValue() : null);
                if (tipsFlags != 0L) {
                    dirtyFlags |= showTips ? 17592186044416L : 8796093022208L;
                }
                if (!showTips) {
                    tipsVisibility = 8;
                } else {
                    tipsVisibility = 0;
                }
            } else {
                tipsVisibility = 0;
            }
            // enabled is read here only when bit 7 or the model bits are set; passes set off by
            // the selection alone read it again further down.
            if ((0x680L & dirtyFlags) != 0L) {
                if (data != null) {
                    enabled = data.enabled;
                } else {
                    enabled = null;
                }
                updateLiveDataRegistration(7, enabled);
                if (enabled != null) {
                    enabledValue = (Boolean) enabled.getValue();
                } else {
                    enabledValue = null;
                }
                enabledFlag = ViewDataBinding.safeUnbox(enabledValue);
            } else {
                enabled = null;
                enabledValue = null;
                enabledFlag = false;
            }
            // Bit 8 (currentQuestion) feeds the question text and options; a null question gives a
            // size of 0, which hides all four option rows.
            long questionFlags = dirtyFlags & 0x700L;
            if (questionFlags != 0L) {
                LiveData currentQuestion;
                if (data != null) {
                    currentQuestion = data.currentQuestion;
                } else {
                    currentQuestion = null;
                }
                updateLiveDataRegistration(8, currentQuestion);
                MQuestion question;
                if (currentQuestion != null) {
                    question = (MQuestion) currentQuestion.getValue();
                } else {
                    question = null;
                }
                if (question != null) {
                    questionTextValue = question.getText();
                    options = question.getOptions();
                } else {
                    options = null;
                    questionTextValue = null;
                }
                int size;
                if (options != null) {
                    size = options.size();
                } else {
                    size = 0;
                }
                // Example with three options: size 3 makes sizeAbove0, sizeAbove1 and sizeAbove2
                // true and sizeAbove3 false, so optionThreeContainer is hidden and its label is
                // empty.
                if (size > 2) {
                    sizeAbove2 = 1;
                } else {
                    sizeAbove2 = 0;
                }
                if (size > 0) {
                    sizeAbove0 = 1;
                } else {
                    sizeAbove0 = 0;
                }
                if (size > 3) {
                    sizeAbove3 = 1;
                } else {
                    sizeAbove3 = 0;
                }
                if (size > 1) {
                    sizeAbove1 = 1;
                } else {
                    sizeAbove1 = 0;
                }
                // Each size test sets the bit that allows the matching options.get call below. The
                // get for index N runs only when size exceeds N, which keeps every lookup in
                // range.
                if (questionFlags != 0L) {
                    long flags;
                    long extra;
                    if (sizeAbove2 != 0) {
                        flags = dirtyFlags | 0x4000L;
                        extra = 16777216L;
                    } else {
                        flags = dirtyFlags | 0x2000L;
                        extra = 8388608L;
                    }
                    dirtyFlags = flags | extra;
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    long flags;
                    long extra;
                    if (sizeAbove0 != 0) {
                        flags = dirtyFlags | 0x10000L;
                        extra = 4294967296L;
                    } else {
                        flags = dirtyFlags | 0x8000L;
                        extra = 2147483648L;
                    }
                    dirtyFlags = flags | extra;
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    long flags;
                    long extra;
                    if (sizeAbove3 != 0) {
                        flags = dirtyFlags | 0x4000000000000L;
                        extra = 72057594037927936L;
                    } else {
                        flags = dirtyFlags | 0x2000000000000L;
                        extra = 36028797018963968L;
                    }
                    dirtyFlags = flags | extra;
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    long flags;
                    long extra;
                    if (sizeAbove1 != 0) {
                        flags = dirtyFlags | 0x40000L;
                        extra = 18014398509481984L;
                    } else {
                        flags = dirtyFlags | 0x20000L;
                        extra = 9007199254740992L;
                    }
                    dirtyFlags = flags | extra;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; option 0's value is later applied to
                // optionFourContainer.
                option3Visibility = sizeAbove3 != 0 ? 0 : 8;
                option2Visibility = sizeAbove2 != 0 ? 0 : 8;
                option1Visibility = sizeAbove1 != 0 ? 0 : 8;
                option0Visibility = sizeAbove0 != 0 ? 0 : 8;
            } else {
                options = null;
                sizeAbove2 = 0;
                option1Visibility = 0;
                sizeAbove1 = 0;
                sizeAbove3 = 0;
                option2Visibility = 0;
                option0Visibility = 0;
                sizeAbove0 = 0;
                option3Visibility = 0;
                questionTextValue = null;
            }
        } else {
            options = null;
            questionTextValue = null;
            answerClickListener = null;
            answerIndexValue = null;
            questionNumberValue = null;
            enabled = null;
            hintText = null;
            questionNumber = null;
            coinsText = null;
            questionNumberText = null;
            enabledValue = null;
            sizeAbove2 = 0;
            levelIconRes = 0;
            option1Visibility = 0;
            sizeAbove1 = 0;
            sizeAbove3 = 0;
            option2Visibility = 0;
            option3Visibility = 0;
            option0Visibility = 0;
            noSelection = 0;
            isSelected1 = 0;
            isSelected3 = 0;
            hasSelection = 0;
            answerMatches = 0;
            isSelected0 = 0;
            enabledFlag = false;
            tipsVisibility = 0;
            resultImageVisibility = 0;
            sizeAbove0 = 0;
            isSelected2 = 0;
        }
        // Going back is allowed once an option is chosen or past the first question.
        int prevCondition;
        // 0x8000000000000 is set only when no option is chosen. questionNumber is fetched again
        // because the first section skips it when only the selection bits changed.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (data != null) {
                questionNumber = data.questionNumber;
            }
            updateLiveDataRegistration(0, questionNumber);
            // Example: on question 1 with nothing chosen prevCondition is 0; on question 2 it is
            // 1.
            if (ViewDataBinding.safeUnbox(questionNumber != null ? (Integer) questionNumber.getValue() : questionNumberValue) > 1) {
                prevCondition = 1;
            } else {
                prevCondition = 0;
            }
        } else {
            prevCondition = 0;
        }
        String option2Text;
        // Set only when size > 2, so get(2) is in range.
        if ((dirtyFlags & 0x4000L) != 0L) {
            MOption option;
            if (options != null) {
                option = options.get(2);
            } else {
                option = null;
            }
            if (option != null) {
                option2Text = option.getText();
            } else {
                option2Text = null;
            }
        } else {
            option2Text = null;
        }
        String option0Text;
        if ((dirtyFlags & 0x10000L) != 0L) {
            MOption option;
            if (options != null) {
                option = options.get(0);
            } else {
                option = null;
            }
            if (option != null) {
                option0Text = option.getText();
            } else {
                option0Text = null;
            }
        } else {
            option0Text = null;
        }
        // Bit 0x10000000 is set only when the two indexes matched.
        int resultIconRes = (dirtyFlags & 0x10000000L) != 0L ? com.goriddles.ingenuity.answer.R.mipmap.answer_yes : 0;
        // 0x400000 (no option chosen) and 0x10000000000 (an option chosen) need enabled for the
        // option and next buttons. It is read again here because the earlier read ran only for bit
        // 7 or model changes.
        if ((dirtyFlags & 0x10000400000L) != 0L) {
            if (data != null) {
                enabled = data.enabled;
            }
            updateLiveDataRegistration(7, enabled);
            if (enabled != null) {
                enabledValue = (Boolean) enabled.getValue();
            }
            enabledFlag = ViewDataBinding.safeUnbox(enabledValue);
        }
        int wrongIconRes;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            wrongIconRes = com.goriddles.ingenuity.answer.R.mipmap.answer_no;
        } else {
            wrongIconRes = 0;
        }
        Drawable option0Background;
        Drawable option2Background;
        Drawable option1Background;
        Drawable option3Background;
        // These are the four bits set when option 3, 1, 2 or 0 is the chosen one, so only the
        // chosen option gets a yes or no drawable here.
        if ((dirtyFlags & 0x41004001000L) != 0L) {
            // data.selectedOption unboxed, with null becoming 0. Example: chosen 2 and answer 2
            // give optionTwoContainer bg_question_option_yes; chosen 1 and answer 2 give
            // optionOneContainer bg_question_option_no.
            int answer = ViewDataBinding.safeUnbox(answerIndexValue);
            long option2Flags = dirtyFlags & 0x1000000000L;
            if (option2Flags != 0L) {
                int isAnswer;
                if (answer == 2) {
                    isAnswer = 1;
                } else {
                    isAnswer = 0;
                }
                if (option2Flags != 0L) {
                    dirtyFlags |= isAnswer != 0 ? 17179869184L : 8589934592L;
                }
                Context context;
                int backgroundRes;
                if (isAnswer != 0) {
                    context = optionTwoContainer.getContext();
                    backgroundRes = com.goriddles.ingenuity.answer.R.drawable.bg_question_option_yes;
                } else {
                    context = optionTwoContainer.getContext();
                    backgroundRes = com.goriddles.ingenuity.answer.R.drawable.bg_question_option_no;
                }
                option2Background = ContextCompatHelper.getDrawable(context, backgroundRes);
            } else {
                option2Background = null;
            }
            long option1Flags = dirtyFlags & 0x4000000L;
            if (option1Flags != 0L) {
                int isAnswer;
                if (answer == 1) {
                    isAnswer = 1;
                } else {
                    isAnswer = 0;
                }
                if (option1Flags != 0L) {
                    dirtyFlags |= isAnswer != 0 ? 70368744177664L : 35184372088832L;
                }
                Context context;
                int backgroundRes;
                if (isAnswer != 0) {
                    context = this.optionOneContainer.getContext();
                    backgroundRes = com.goriddles.ingenuity.answer.R.drawable.bg_question_option_yes;
                } else {
                    context = this.optionOneContainer.getContext();
                    backgroundRes = com.goriddles.ingenuity.answer.R.drawable.bg_question_option_no;
                }
                option1Background = ContextCompatHelper.getDrawable(context, backgroundRes);
            } else {
                option1Background = null;
            }
            long option3Flags = dirtyFlags & 0x1000L;
            if (option3Flags != 0L) {
                int isAnswer;
                if (answer == 3) {
                    isAnswer = 1;
                } else {
                    isAnswer = 0;
                }
                if (option3Flags != 0L) {
                    dirtyFlags |= isAnswer != 0 ? 281474976710656L : 140737488355328L;
                }
                Context context;
                int backgroundRes;
                if (isAnswer != 0) {
                    context = optionThreeContainer.getContext();
                    backgroundRes = com.goriddles.ingenuity.answer.R.drawable.bg_question_option_yes;
                } else {
                    context = optionThreeContainer.getContext();
                    backgroundRes = com.goriddles.ingenuity.answer.R.drawable.bg_question_option_no;
                }
                option3Background = ContextCompatHelper.getDrawable(context, backgroundRes);
            } else {
                option3Background = null;
            }
            long option0Flags = dirtyFlags & 0x40000000000L;
            if (option0Flags != 0L) {
                int isAnswer;
                if (answer == 0) {
                    isAnswer = 1;
                } else {
                    isAnswer = 0;
                }
                if (option0Flags != 0L) {
                    dirtyFlags |= isAnswer != 0 ? 1073741824L : 536870912L;
                }
                Context context;
                int backgroundRes;
                if (isAnswer != 0) {
                    // Option 0's drawable is loaded with optionFourContainer's context, since that
                    // row shows index 0.
                    context = optionFourContainer.getContext();
                    backgroundRes = com.goriddles.ingenuity.answer.R.drawable.bg_question_option_yes;
                } else {
                    context = optionFourContainer.getContext();
                    backgroundRes = com.goriddles.ingenuity.answer.R.drawable.bg_question_option_no;
                }
                option0Background = ContextCompatHelper.getDrawable(context, backgroundRes);
            } else {
                option0Background = null;
            }
        } else {
            option2Background = null;
            option3Background = null;
            option0Background = null;
            option1Background = null;
        }
        String option3Text;
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            MOption option;
            if (options != null) {
                option = options.get(3);
            } else {
                option = null;
            }
            if (option != null) {
                option3Text = option.getText();
            } else {
                option3Text = null;
            }
        } else {
            option3Text = null;
        }
        String option1Text;
        if ((dirtyFlags & 0x40000L) != 0L) {
            MOption option;
            if (options != null) {
                option = options.get(1);
            } else {
                option = null;
            }
            if (option != null) {
                option1Text = option.getText();
            } else {
                option1Text = null;
            }
        } else {
            option1Text = null;
        }
        // Options that are not the chosen one keep the plain background.
        Drawable option0FinalBackground;
        if ((dirtyFlags & 0x60cL) != 0L) {
            if (isSelected3 == 0) {
                option3Background = ContextCompatHelper.getDrawable(optionThreeContainer.getContext(), com.goriddles.ingenuity.answer.R.drawable.bg_question_option);
            }
            if (isSelected1 == 0) {
                option1Background = ContextCompatHelper.getDrawable(this.optionOneContainer.getContext(), com.goriddles.ingenuity.answer.R.drawable.bg_question_option);
            }
            // When the indexes did not match, the answer_no id replaces the zero left by the
            // missing match bit.
            if (answerMatches == 0) {
                resultIconRes = wrongIconRes;
            }
            if (isSelected2 == 0) {
                option2Background = ContextCompatHelper.getDrawable(optionTwoContainer.getContext(), com.goriddles.ingenuity.answer.R.drawable.bg_question_option);
            }
            // Option 0's background goes into its own variable: the plain drawable unless index 0
            // is the chosen one.
            option0FinalBackground = isSelected0 == 0 ? ContextCompatHelper.getDrawable(optionFourContainer.getContext(), com.goriddles.ingenuity.answer.R.drawable.bg_question_option)
                    : option0Background;
        } else {
            option1Background = null;
            option2Background = null;
            option0FinalBackground = null;
            option3Background = null;
            resultIconRes = 0;
        }
        String option0Label;
        String option1Label;
        String option3Label;
        String option2Label;
        if ((dirtyFlags & 0x700L) != 0L) {
            // Rows beyond the option count get an empty label instead of option text; example:
            // with two options, the rows for indices 2 and 3 get "".
            option0Label = sizeAbove0 != 0 ? option0Text : "";
            option2Label = sizeAbove2 != 0 ? option2Text : "";
            option1Label = sizeAbove1 == 0 ? "" : option1Text;
            option3Label = sizeAbove3 == 0 ? "" : option3Text;
        } else {
            option3Label = null;
            option2Label = null;
            option1Label = null;
            option0Label = null;
        }
        boolean nextEnabled;
        boolean optionsEnabled;
        if ((dirtyFlags & 0x688L) != 0L) {
            // Options are clickable only while nothing is chosen and enabled is true, and next
            // only after a choice with enabled true. Example: enabled true and answerOption 1 turn
            // the options off and next on.
            nextEnabled = hasSelection != 0 ? enabledFlag : false;
            optionsEnabled = noSelection != 0 ? enabledFlag : false;
        } else {
            nextEnabled = false;
            optionsEnabled = false;
        }
        long prevFlags = dirtyFlags & 0x689L;
        if (prevFlags != 0L) {
            // A chosen option also allows going back, so prevCondition becomes 1 here; otherwise
            // it keeps the question-number result.
            if (hasSelection != 0) {
                prevCondition = 1;
            }
            if (prevFlags != 0L) {
                dirtyFlags |= prevCondition != 0 ? 274877906944L : 137438953472L;
            }
        } else {
            prevCondition = 0;
        }
        // 0x4000000000 is set when prevCondition holds, so enabled is fetched once more for the
        // previous button.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (data != null) {
                enabled = data.enabled;
            }
            updateLiveDataRegistration(7, enabled);
            enabledFlag = ViewDataBinding.safeUnbox(enabled != null ? (Boolean) enabled.getValue() : enabledValue);
        }
        boolean prevDirty = (dirtyFlags & 0x689L) != 0L;
        boolean prevEnabled = prevDirty ? prevCondition != 0 ? enabledFlag : false : false;
        if ((dirtyFlags & 0x680L) != 0L) {
            // answerButton and tipsView follow enabled directly, without the selection conditions.
            BindingAdapters.setClickable(answerButton, enabledFlag);
            BindingAdapters.setClickable(tipsView, enabledFlag);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // Receives null when the model is null, which leaves the button without a click
            // listener.
            this.answerButton.setOnClickListener(answerClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            AppCompatImageView levelIconView = this.levelImage;
            // Throws if the view is null.
            Intrinsics.checkNotNullParameter(levelIconView, "iv");
            if (levelIconRes > 0) {
                levelIconView.setImageResource(levelIconRes);
            }
        }
        // Option rows and next share the 0x688 mask, because both depend on the selection and on
        // enabled.
        if ((dirtyFlags & 0x688L) != 0L) {
            BindingAdapters.setClickable(this.optionOneContainer, optionsEnabled);
            BindingAdapters.setClickable(optionTwoContainer, optionsEnabled);
            BindingAdapters.setClickable(optionThreeContainer, optionsEnabled);
            BindingAdapters.setClickable(nextButton, nextEnabled);
            BindingAdapters.setClickable(optionFourContainer, optionsEnabled);
        }
        // Backgrounds and result icon are applied together whenever bit 2 or 3 changes; the result
        // image keeps its old icon when resultIconRes is 0.
        if ((dirtyFlags & 0x60cL) != 0L) {
            this.optionOneContainer.setBackground(option1Background);
            optionTwoContainer.setBackground(option2Background);
            optionThreeContainer.setBackground(option3Background);
            AppCompatImageView resultView = resultImage;
            Intrinsics.checkNotNullParameter(resultView, "iv");
            if (resultIconRes > 0) {
                resultView.setImageResource(resultIconRes);
            }
            optionFourContainer.setBackground(option0FinalBackground);
        }
        // Only on the first full bind; the listeners are final fields, so later passes don't need
        // to attach them again.
        if ((0x400L & dirtyFlags) != 0L) {
            this.optionOneContainer.setOnClickListener(optionOneListener);
            this.optionTwoContainer.setOnClickListener(optionTwoListener);
            this.optionThreeContainer.setOnClickListener(optionThreeListener);
            this.prevButton.setOnClickListener(prevListener);
            this.nextButton.setOnClickListener(nextListener);
            this.optionFourContainer.setOnClickListener(optionFourListener);
            this.tipsView.setOnClickListener(tipsCloseListener);
        }
        // Question text and every option's visibility and label are written together when
        // currentQuestion or the model changes.
        if ((0x700L & dirtyFlags) != 0L) {
            this.optionOneContainer.setVisibility(option1Visibility);
            r0.a_2.a(optionOneText, option1Label);
            optionTwoContainer.setVisibility(option2Visibility);
            r0.a_2.a(optionTwoText, option2Label);
            optionThreeContainer.setVisibility(option3Visibility);
            r0.a_2.a(optionThreeText, option3Label);
            r0.a_2.a(questionText, questionTextValue);
            optionFourContainer.setVisibility(option0Visibility);
            r0.a_2.a(optionFourText, option0Label);
        }
        // prevButton is clickable only when prevCondition holds and enabled is true.
        if (prevDirty) {
            BindingAdapters.setClickable(prevButton, prevEnabled);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            r0.a_2.a(titleText, questionNumberText);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            resultImage.setVisibility(resultImageVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            tipsView.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            r0.a_2.a(tvAddCoin, coinsText);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            r0.a_2.a(tvHint, hintText);
        }
    }

    /**
     * Sends a change from LiveData slot 0 to 8 to the handler that sets the matching dirty bit;
     * any other slot returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeQuestionNumber((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeCoins((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeAnswerIndex((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeSelectedIndex((LiveData) object, fieldId);
            }
            case 4: {
                return onChangeLevelIcon((LiveData) object, fieldId);
            }
            case 5: {
                return onChangeHint((LiveData) object, fieldId);
            }
            case 6: {
                return onChangeTipsVisible((LiveData) object, fieldId);
            }
            case 7: {
                return onChangeEnabled((LiveData) object, fieldId);
            }
            case 8: {
                return onChangeCurrentQuestion((LiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x1; any other id returns false and leaves the flags unchanged.
     * The handlers below follow the same pattern with bits 0x2 to 0x100.
     */
    private boolean onChangeQuestionNumber(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoins(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerIndex(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedIndex(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLevelIcon(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTipsVisible(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is the one e() uses to rebuild the question text, option labels and row
     * visibility.
     */
    private boolean onChangeCurrentQuestion(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Callback ids: 1-4 choose an option, 5 and 6 step between questions, 7 closes the tips.
    @Override
    public final void onClick2(int variableId, View var) {
        // Each case does nothing when no view model has been set.
        QuestionData variable = this.questionData;
        switch (variableId) {
            case 1: {
                if (variable != null) {
                    // Id 1 belongs to optionFourContainer, which shows the option at index 0.
                    variable.answerQuestion(0);
                }
                break;
            }
            case 2: {
                if (variable != null) {
                    variable.answerQuestion(1);
                }
                break;
            }
            case 3: {
                if (variable != null) {
                    variable.answerQuestion(2);
                }
                break;
            }
            case 4: {
                if (variable != null) {
                    variable.answerQuestion(3);
                }
                break;
            }
            case 5: {
                if (variable != null) {
                    // Example: at currentIndex 0 previous is -1, so the method returns and nothing
                    // is shown.
                    int previous = variable.currentIndex - 1;
                    if (previous < 0) {
                        return;
                    }
                    variable.showQuestion(previous);
                }
                break;
            }
            case 6: {
                if (variable != null) {
                    int next = variable.currentIndex + 1;
                    // Anything past ListUtils.lastIndex of the questions leads to the finish check
                    // instead of showQuestion.
                    if (next > ListUtils.lastIndex(variable.questions)) {
                        // Past the last question.
                        if (variable.attempts.size() < variable.questions.size()) {
                            // Finishing needs the recorded attempts to reach the question count. Until
                            // then the unanswered signal is posted and the current question stays.
                            variable.showUnanswered.setValue(Boolean.TRUE);
                            return;
                        }
                        // Example: with 10 questions and 10 attempts the level finishes; with 8
                        // attempts showUnanswered is set instead.
                        variable.finishLevel();
                        return;
                    }
                    variable.showQuestion(next);
                }
                break;
            }
            case 7: {
                if (variable != null) {
                    // Setting false reaches e() through slot 6, which hides tipsView with GONE.
                    variable.tipsVisible.setValue(Boolean.FALSE);
                }
                break;
            }
        }
    }

    /**
     * Accepts only variable id 1, as the QuestionData model; bit 0x200 makes every section of e()
     * run again and move its LiveData registrations to the new model. Any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            this.questionData = (QuestionData) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(1);
            o();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Reports whether any change is still waiting for e(), checked under the same lock the writers
     * use.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Attached to answerButton by e(); its value is set to the current model just before that.
     */
    public static class NextQuestionClickListener implements View.OnClickListener {
        public QuestionData value;

        @Override
        public void onClick(View viewData) {
            QuestionData value = this.value;
            // Throws NullPointerException if value was never set.
            Objects.requireNonNull(value);
            Intrinsics.checkNotNullParameter(viewData, "view");
            value.cancelTipsGuide();
            // The question is read after cancelTipsGuide, so any index change made there is seen. A
            // null result posts nothing.
            MQuestion question = QuestionRepository.getOrNull(value.questions, value.currentIndex);
            if (question != null) {
                // Posts the question at the current index to questionChange.
                value.questionChange.setValue(question);
            }
        }
    }
}
