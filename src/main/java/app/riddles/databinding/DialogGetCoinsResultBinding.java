/*
 * Binds the result popup: it shows the coin count in a formatted string and sets loading when its
 * one button is pressed.
 */
package app.riddles.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.question.ui.TipsViewModel;

import com.goriddles.ingenuity.answer.R;

/**
 * Binds dialog_get_coins_result: the coins got, and close.
 */
public class DialogGetCoinsResultBinding extends DialogBinding<TipsViewModel> {
    public final TextView coinsText;

    public DialogGetCoinsResultBinding(DataBindingComponent component, View root) {
        super(component, root, 1);
        Object[] bindings = mapBindings(component, root, 3, null);
        this.coinsText = (TextView) bindings[1];
        listen((View) bindings[2], 0);
    }

    @Override
    protected void bind(TipsViewModel data) {
        // Registering coins in slot 0 makes a later change to it mark this binding dirty, so the
        // text follows the count.
        updateLiveDataRegistration(0, data.coins);
        // safeUnbox turns a null count into 0.
        r0.a_2.a(coinsText, root.getResources().getString(R.string.coins_result, safeUnbox(data.coins.getValue())));
    }

    @Override
    public void onClick2(int id, View view) {
        if (viewData != null) {
            viewData.loading.setValue(Boolean.TRUE);
        }
    }
}
