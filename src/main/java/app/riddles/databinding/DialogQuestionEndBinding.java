/*
 * Binds the end-of-question popup. It has no text to fill, and each of its two buttons sets one
 * flag on the view model.
 */
package app.riddles.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.question.ui.PopupStateViewModel;

/**
 * Binds dialog_question_end: close, and play again.
 */
public class DialogQuestionEndBinding extends DialogBinding<PopupStateViewModel> {

    public DialogQuestionEndBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] bindings = mapBindings(component, root, 3, null);
        listen((View) bindings[1], 0);
        // Slot 1 sends click 0 and slot 2 sends click 1. onClick2 maps 0 to dialogShown and any
        // other id to dismissed.
        listen((View) bindings[2], 1);
    }

    @Override
    protected void bind(PopupStateViewModel data) {
    }

    @Override
    public void onClick2(int id, View view) {
        if (viewData != null) {
            (id == 0 ? viewData.dialogShown : viewData.dismissed).setValue(Boolean.TRUE);
        }
    }
}
