/*
 * Converts MOption to and from a JSON object with a string "text" and a boolean "isAnswer".
 * fromJson reads the fields in any order and skips unknown names. It throws on an explicit null,
 * and it throws after the object closes if either field is absent. toJson writes both fields in a
 * fixed order, using the two adapters that the constructor obtains from Moshi.
 */
package game.riddles.question.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MOptionJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Position matters: selectName returns 0 for "text" and 1 for "isAnswer", and those numbers
     * pick the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("text", "isAnswer");

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String text = null;
        Boolean isAnswer = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a name outside the options, which sends the reader to the
            // skip branch.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // If a key appears twice, the later value overwrites the earlier one.
                    text = this.stringAdapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                } else if (index == 1) {
                    isAnswer = this.booleanAdapter.fromJson(reader);
                    if (isAnswer == null) {
                        throw Util.unexpectedNull("isAnswer", "isAnswer", reader);
                    }
                }
            } else {
                // Both the name and its value must be skipped to keep the reader in step with the
                // next field.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Text is checked first, so {} reports the missing "text" and does not reach the check for
        // "isAnswer".
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        }
        if (isAnswer != null) {
            // For example, {"isAnswer":true,"text":"A"} gives MOption("A", true) despite the
            // reversed key order.
            return new MOption(text, isAnswer.booleanValue());
        }
        throw Util.missingProperty("isAnswer", "isAnswer", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MOption option = (MOption) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here, before anything is written.
        Objects.requireNonNull(option, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("text");
        this.stringAdapter.toJson(writer, option.getText());
        writer.name("isAnswer");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(option.isAnswer()));
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MOption");
        sb.append(')');
        return sb.toString();
    }

    public MOptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> noAnnotations = Collections.emptySet();
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "text");
        // Boolean.TYPE asks Moshi for the adapter of the primitive boolean type, not the boxed
        // class.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isAnswer");
    }
}
