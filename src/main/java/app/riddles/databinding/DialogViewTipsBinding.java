/*
 * Binds the tips popup: a count line, a tip text chosen by selectedIndex, and three buttons.
 * Clicks 0 and 1 go to useTipOption with that id, and click 2 sets loading. bind registers four
 * live data values in slots 0 to 3 on every pass, so a change in any of them rebinds the popup.
 */
package app.riddles.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.question.ui.QuestionViewModel;

import com.goriddles.ingenuity.answer.R;

import game.riddles.question.entity.MQuestion;

/**
 * Binds dialog_view_tips: the free tips left, the two tips and the tip shown.
 */
public class DialogViewTipsBinding extends DialogBinding<QuestionViewModel> {
    public final TextView tipsLeftText;
    public final TextView tipText;

    public DialogViewTipsBinding(DataBindingComponent component, View root) {
        // The four local fields match the four registrations in bind.
        super(component, root, 4);
        Object[] bindings = mapBindings(component, root, 6, null);
        this.tipsLeftText = (TextView) bindings[1];
        this.tipText = (TextView) bindings[4];
        listen((View) bindings[2], 0);
        listen((View) bindings[3], 1);
        listen((View) bindings[5], 2);
    }

    @Override
    protected void bind(QuestionViewModel data) {
        updateLiveDataRegistration(0, data.coins);
        updateLiveDataRegistration(1, data.selectedIndex);
        updateLiveDataRegistration(2, data.answerText);
        updateLiveDataRegistration(3, data.question);
        r0.a_2.a(tipsLeftText, root.getResources().getString(R.string.free_tips, safeUnbox(data.coins.getValue())));
        // tip 0 is the explanation, tip 1 the right answer
        int tip = safeUnbox(data.selectedIndex.getValue());
        MQuestion question = data.question.getValue();
        // Index 0 with no question loaded, or any index other than 0 and 1, gives an empty text.
        // For example, index 2 shows nothing.
        String text = tip == 0 && question != null ? question.getExplanation() : tip == 1 ? data.answerText.getValue() : "";
        r0.a_2.a(tipText, text);
        // A null or empty tip hides the view entirely.
        tipText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick2(int id, View view) {
        // Clicks that arrive before view data is set are dropped.
        if (viewData == null) {
            return;
        }
        if (id == 2) {
            viewData.loading.setValue(Boolean.TRUE);
        } else {
            viewData.useTipOption(id);
        }
    }
}
