package app.question.ui;

import app.common.DialogState;

public final class NoOpAction extends j8.i_2 implements i8.a_2 {

    public final static NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object b() {
        return DialogState.INSTANCE;
    }
}
