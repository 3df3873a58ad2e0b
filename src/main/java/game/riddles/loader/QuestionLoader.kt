/*
 * Loads the question bank for a level from a bundled JSON asset, removes excluded questions, and
 * returns a shuffled, capped selection with each question's options shuffled too.
 */
package game.riddles.loader

import assets.AssetReader
import game.riddles.question.entity.MQuestion
import game.riddles.question.entity.MQuestionLib
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import p3.s8_2
import app.util.ListUtils

class QuestionLoader(scope: CoroutineScope) : s8_2(scope), QuestionSource {
    override fun getQuestionsForLevel(level: Int): List<MQuestion> {
        ListUtils.checkLevel(level)
        val fileName = if (level <= 5) "questions_level_1_5.json" else "questions_level_6_10.json"
        val jsonString = AssetReader.readText(fileName)

        // A blank asset gives null, so the !! throws instead of returning an empty list.
        val questionLib = (
            if (jsonString.isBlank()) {
                null
            } else {
                Moshi.Builder().build()
                    .adapter(MQuestionLib::class.java)
                    .fromJson(jsonString)
            }
        )!! as MQuestionLib
        // Exclusion is checked against the decimal string of the question text's hashCode.
        val filtered = questionLib.list.filterNot { question ->
            ListUtils.isExcluded(question.text.hashCode().toString())
        }
        val isFirstRange = level <= 5
        // Levels up to 5 take at most 50 questions and higher levels at most 25; take returns
        // fewer if filtering left less.
        val limit = if (isFirstRange) 50 else 25
        val selected = filtered.shuffled().take(limit).map { question ->
            question.copy(options = question.options.shuffled())
        }

        return selected
    }
}
