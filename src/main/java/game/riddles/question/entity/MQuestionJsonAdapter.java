package game.riddles.question.entity;

import j7.b0_2;
import j7.l_2;
import j7.q_2;
import j7.u_2;
import j7.x_2;

import java.util.List;
import java.util.Objects;

import k7.b_2;

import n3.e_2;

import z7.m_2;

public final class MQuestionJsonAdapter extends l_2 {
    public final l_2<List<MOption>> optionListAdapter;
    public final l_2<String> stringAdapter;
    /**
     * The JSON key "ask" fills the text field. Errors name both, e.g. property text with JSON name
     * ask.
     */
    public final q_2.a_2 options = q_2.a_2.a("ask", "options", "explanation");

    @Override
    public Object a(q_2 reader) {
        e_2.f(reader, "reader");
        reader.d();
        String text = null;
        List<MOption> list = null;
        String explanation = null;
        while (reader.p()) {
            // The index follows the key order above: 0 is ask, 1 is options, 2 is explanation.
            // Unknown keys are passed over, and a repeated key keeps its last value.
            int index = reader.K(this.options);
            if (index != -1) {
                if (index == 0) {
                    text = this.stringAdapter.a(reader);
                    // An explicit null fails immediately. An absent key fails after the object
                    // ends, checked in the order ask, options, explanation.
                    if (text == null) {
                        throw b_2.l("text", "ask", reader);
                    }
                } else if (index == 1) {
                    list = this.optionListAdapter.a(reader);
                    if (list == null) {
                        // The property is reported as options_ while the JSON key is options.
                        throw b_2.l("options_", "options", reader);
                    }
                } else if (index == 2) {
                    explanation = this.stringAdapter.a(reader);
                    if (explanation == null) {
                        throw b_2.l("explanation", "explanation", reader);
                    }
                }
            } else {
                reader.V();
                reader.X();
            }
        }
        reader.m();
        if (text == null) {
            throw b_2.f("text", "ask", reader);
        }
        if (list == null) {
            throw b_2.f("options_", "options", reader);
        }
        if (explanation != null) {
            return new MQuestion(text, list, explanation);
        }
        throw b_2.f("explanation", "explanation", reader);
    }

    @Override
    public void d(u_2 writer, Object value) {
        MQuestion question = (MQuestion) value;
        e_2.f(writer, "writer");
        Objects.requireNonNull(question, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        // Written under ask rather than text, matching the key a() reads.
        writer.q("ask");
        this.stringAdapter.d(writer, question.getText());
        writer.q("options");
        this.optionListAdapter.d(writer, question.getOptions());
        writer.q("explanation");
        this.stringAdapter.d(writer, question.getExplanation());
        writer.o();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MQuestion");
        sb.append(')');
        return sb.toString();
    }

    public MQuestionJsonAdapter(x_2 moshi) {
        e_2.f(moshi, "moshi");
        m_2 noAnnotations = m_2.m;
        // One string adapter serves both ask and explanation.
        this.stringAdapter = moshi.d(String.class, noAnnotations, "text");
        this.optionListAdapter = moshi.d(b0_2.e(List.class, MOption.class), noAnnotations, "options");
    }
}
