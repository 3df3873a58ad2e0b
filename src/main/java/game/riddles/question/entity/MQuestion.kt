package game.riddles.question.entity

import com.squareup.moshi.JsonClass

/**
 * One riddle: its text (the JSON key "ask"), its options and the explanation of its answer.
 */
@JsonClass(generateAdapter = true)
data class MQuestion(val text: String, val options: List<MOption>, val explanation: String)

/**
 * One option of a riddle; isAnswer marks the right one.
 */
@JsonClass(generateAdapter = true)
data class MOption(val text: String, val isAnswer: Boolean)

/**
 * A question file: its list of riddles.
 */
@JsonClass(generateAdapter = true)
data class MQuestionLib(val list: List<MQuestion>)
