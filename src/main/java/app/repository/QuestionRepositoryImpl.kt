/*
 * Maps the repository onto the shared game state: tips are hints, and releasing a tip or spending
 * coins writes a negative delta.
 */
package app.repository

import app.question.GameStates

/**
 * The repository over the game state: free tips are its hints.
 */
object QuestionRepositoryImpl : QuestionRepository {
    fun getTipCount(): Int = GameStates.current.hints()

    override fun releaseTip() = GameStates.current.addHints(-1)

    override fun getCoins(): Int = GameStates.current.coins()

    /**
     * With 12 coins stored, spendCoins(5) writes 7.
     */
    override fun spendCoins(count: Int) = GameStates.current.addCoins(-count)
}
