/*
 * Converts MQuestion to and from a JSON object whose keys differ from the property names: "ask"
 * holds the text, "options" holds a list of options, and "explanation" holds the explanation.
 * fromJson accepts the keys in any order, skips unknown ones, and rejects explicit nulls. It
 * requires all three keys and reports a missing one in the order ask, options, explanation. For
 * example, {"ask":"Q","options":[{"text":"A","isAnswer":true}],"explanation":"E"} becomes
 * MQuestion("Q", [option A], "E"). toJson writes the same three keys in that order.
 */
package game.riddles.question.entity;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MQuestionJsonAdapter extends JsonAdapter {
    /**
     * Obtained from Moshi for the type List<MOption>, so each array element is decoded as an
     * MOption.
     */
    public final JsonAdapter<List<MOption>> optionListAdapter;
    /**
     * One string adapter serves both "ask" and "explanation".
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order and choose the branches
     * below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("ask", "options", "explanation");

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String text = null;
        List<MOption> list = null;
        String explanation = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    text = this.stringAdapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "ask", reader);
                    }
                } else if (index == 1) {
                    list = this.optionListAdapter.fromJson(reader);
                    if (list == null) {
                        // The error names the property "options_" and the JSON key "options".
                        throw Util.unexpectedNull("options_", "options", reader);
                    }
                } else if (index == 2) {
                    explanation = this.stringAdapter.fromJson(reader);
                    if (explanation == null) {
                        throw Util.unexpectedNull("explanation", "explanation", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run only after endObject, so the whole object is consumed before a missing
        // field is reported.
        if (text == null) {
            throw Util.missingProperty("text", "ask", reader);
        }
        if (list == null) {
            throw Util.missingProperty("options_", "options", reader);
        }
        if (explanation != null) {
            // An empty options array passes, because only a null or absent list is rejected.
            return new MQuestion(text, list, explanation);
        }
        throw Util.missingProperty("explanation", "explanation", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MQuestion question = (MQuestion) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here, before anything is written.
        Objects.requireNonNull(question, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("ask");
        this.stringAdapter.toJson(writer, question.getText());
        writer.name("options");
        this.optionListAdapter.toJson(writer, question.getOptions());
        writer.name("explanation");
        this.stringAdapter.toJson(writer, question.getExplanation());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MQuestion");
        sb.append(')');
        return sb.toString();
    }

    public MQuestionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> noAnnotations = Collections.emptySet();
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "text");
        // Types.newParameterizedType builds the generic List<MOption> type, which a plain class
        // literal cannot express.
        this.optionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MOption.class), noAnnotations, "options");
    }
}
