/*
 * Converts MQuestionLib to and from a JSON object whose single key "list" holds an array of
 * questions. fromJson skips unknown keys, rejects a null "list", and throws once the object closes
 * if "list" never appeared. An empty array is accepted, so {"list":[]} becomes an MQuestionLib
 * with no questions. toJson writes the one key, with each element encoded by the question-list
 * adapter that the constructor obtains from Moshi.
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

import kotlin.jvm.internal.Intrinsics;

public final class MQuestionLibJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<MQuestion>> questionListAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("list");

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<MQuestion> list = null;
        while (reader.hasNext()) {
            // With only one option, 0 is the only match; every other name returns -1 and is
            // skipped.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // If "list" appears twice, the later array replaces the earlier one.
                    list = this.questionListAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("list", "list", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (list != null) {
            return new MQuestionLib(list);
        }
        throw Util.missingProperty("list", "list", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MQuestionLib questionLib = (MQuestionLib) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here, before anything is written.
        Objects.requireNonNull(questionLib, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("list");
        this.questionListAdapter.toJson(writer, questionLib.getList());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MQuestionLib");
        sb.append(')');
        return sb.toString();
    }

    public MQuestionLibJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The list type is built with Types.newParameterizedType so Moshi can supply an adapter
        // for List<MQuestion>.
        this.questionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MQuestion.class), Collections.<Annotation>emptySet(), "list");
    }
}
