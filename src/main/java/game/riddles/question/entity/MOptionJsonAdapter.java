package game.riddles.question.entity;

import j7.l_2;
import j7.q_2;
import j7.u_2;
import j7.x_2;

import java.util.Objects;

import k7.b_2;

import n3.e_2;

import z7.m_2;

public final class MOptionJsonAdapter extends l_2 {
    public final l_2<Boolean> booleanAdapter;
    public final l_2<String> stringAdapter;
    /**
     * Key order matters. The index returned for a key is its position here, so 0 is text and 1 is
     * isAnswer.
     */
    public final q_2.a_2 options = q_2.a_2.a("text", "isAnswer");

    @Override
    public Object a(q_2 reader) {
        e_2.f(reader, "reader");
        reader.d();
        String text = null;
        Boolean isAnswer = null;
        while (reader.p()) {
            int index = reader.K(this.options);
            // Keys outside options are read past without being stored. A repeated key keeps its
            // last value.
            if (index != -1) {
                if (index == 0) {
                    text = this.stringAdapter.a(reader);
                    // A key present with a JSON null fails at once. A missing key fails only after
                    // the object closes.
                    if (text == null) {
                        throw b_2.l("text", "text", reader);
                    }
                } else if (index == 1) {
                    isAnswer = this.booleanAdapter.a(reader);
                    if (isAnswer == null) {
                        throw b_2.l("isAnswer", "isAnswer", reader);
                    }
                }
            } else {
                reader.V();
                reader.X();
            }
        }
        reader.m();
        if (text == null) {
            throw b_2.f("text", "text", reader);
        }
        if (isAnswer != null) {
            return new MOption(text, isAnswer.booleanValue());
        }
        throw b_2.f("isAnswer", "isAnswer", reader);
    }

    @Override
    public void d(u_2 writer, Object value) {
        MOption option = (MOption) value;
        e_2.f(writer, "writer");
        // A null MOption is rejected. Both fields are always written, text first.
        Objects.requireNonNull(option, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.q("text");
        this.stringAdapter.d(writer, option.getText());
        writer.q("isAnswer");
        this.booleanAdapter.d(writer, Boolean.valueOf(option.isAnswer()));
        writer.o();
    }

    public String toString() {
        // 30 covers the 29 characters of "GeneratedJsonAdapter(MOption)".
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MOption");
        sb.append(')');
        return sb.toString();
    }

    public MOptionJsonAdapter(x_2 moshi) {
        e_2.f(moshi, "moshi");
        m_2 noAnnotations = m_2.m;
        this.stringAdapter = moshi.d(String.class, noAnnotations, "text");
        this.booleanAdapter = moshi.d(Boolean.TYPE, noAnnotations, "isAnswer");
    }
}
