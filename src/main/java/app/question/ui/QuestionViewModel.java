/*
 * Tracks one question's tip and coin state for the UI. The constructor publishes the tip count
 * from the shared repository through coins and the correct option's text through answerText.
 * useTipOption then spends a free tip if any remain, otherwise a coin price, and publishes either
 * the chosen index or a not-enough-coins flag.
 */
package app.question.ui;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseObservable;
import app.repository.QuestionRepository;
import app.repository.QuestionRepositoryImpl;

import game.riddles.question.entity.MOption;
import game.riddles.question.entity.MQuestion;

import java.util.NoSuchElementException;

public final class QuestionViewModel extends BaseObservable {
    public final MutableLiveData<Boolean> loading = new MutableLiveData();
    public final MutableLiveData<Integer> coins = new MutableLiveData(0);
    public final MutableLiveData<MQuestion> question;
    public final MutableLiveData<Integer> selectedIndex;
    public final MutableLiveData<String> answerText;
    public final MutableLiveData<Boolean> notEnoughCoins;
    public final QuestionRepository repository;
    public int tipsUsed;

    public QuestionViewModel(MQuestion mQuestion) {
        this.question = new MutableLiveData(mQuestion);
        MutableLiveData mutableLiveData = new MutableLiveData(-1);
        this.selectedIndex = mutableLiveData;
        this.answerText = new MutableLiveData();
        this.notEnoughCoins = new MutableLiveData();
        this.repository = QuestionRepositoryImpl.INSTANCE;
        // The cast needs the repository to be QuestionRepositoryImpl; coins starts from this tip
        // count, not from getCoins().
        this.tipsUsed = ((QuestionRepositoryImpl) this.repository).getTipCount();
        this.coins.setValue(Integer.valueOf(this.tipsUsed));
        // Only the first option with isAnswer counts; with none, the constructor throws
        // NoSuchElementException.
        for (MOption option : mQuestion.getOptions()) {
            if (option.isAnswer()) {
                this.answerText.setValue(option.getText());
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final void useTipOption(int tipsOptionedIndex) {
        int i;
        int i2 = this.tipsUsed;
        // A free tip skips the price check, so any index is accepted on this path.
        if (i2 > 0) {
            int i3 = i2 - 1;
            this.tipsUsed = i3;
            this.coins.setValue(Integer.valueOf(i3));
            this.repository.releaseTip();
            this.selectedIndex.setValue(Integer.valueOf(tipsOptionedIndex));
            return;
        }
        // Costs 10 coins for index 0 and 15 for index 1. With no free tips and 12 coins, index 1
        // sets notEnoughCoins, while index 0 selects it and spends 10.
        if (tipsOptionedIndex == 0) {
            i = 10;
        } else {
            if (tipsOptionedIndex != 1) {
                throw new IllegalArgumentException("tipsOptionedIndex must be 0 or 1");
            }
            i = 15;
        }
        if (this.repository.getCoins() < i) {
            this.notEnoughCoins.setValue(Boolean.TRUE);
        } else {
            this.selectedIndex.setValue(Integer.valueOf(tipsOptionedIndex));
            this.repository.spendCoins(i);
        }
    }
}
