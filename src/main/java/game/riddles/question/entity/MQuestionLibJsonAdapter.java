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

public final class MQuestionLibJsonAdapter extends l_2 {
    public final l_2<List<MQuestion>> questionListAdapter;
    /**
     * Only the key "list" is recognised. Any other key is read past and not stored.
     */
    public final q_2.a_2 options = q_2.a_2.a("list");

    @Override
    public Object a(q_2 reader) {
        e_2.f(reader, "reader");
        reader.d();
        List<MQuestion> list = null;
        while (reader.p()) {
            int index = reader.K(this.options);
            if (index != -1) {
                if (index == 0) {
                    list = this.questionListAdapter.a(reader);
                    // A JSON null fails at once. An absent key fails only after the object ends.
                    if (list == null) {
                        throw b_2.l("list", "list", reader);
                    }
                }
            } else {
                reader.V();
                reader.X();
            }
        }
        reader.m();
        if (list != null) {
            return new MQuestionLib(list);
        }
        throw b_2.f("list", "list", reader);
    }

    @Override
    public void d(u_2 writer, Object value) {
        MQuestionLib questionLib = (MQuestionLib) value;
        e_2.f(writer, "writer");
        // A null MQuestionLib is rejected. The list key is always written.
        Objects.requireNonNull(questionLib, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.q("list");
        this.questionListAdapter.d(writer, questionLib.getList());
        writer.o();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MQuestionLib");
        sb.append(')');
        return sb.toString();
    }

    public MQuestionLibJsonAdapter(x_2 moshi) {
        e_2.f(moshi, "moshi");
        // The adapter for a list of MQuestion is resolved once here and reused for every read and
        // write.
        this.questionListAdapter = moshi.d(b0_2.e(List.class, MQuestion.class), m_2.m, "list");
    }
}
