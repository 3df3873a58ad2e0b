/*
 * Supplies the list of riddles for a given level number.
 */
package game.riddles.loader

import game.riddles.question.entity.MQuestion

/**
 * Where the questions of a level come from.
 */
interface QuestionSource {
    fun getQuestionsForLevel(level: Int): List<MQuestion>
}
