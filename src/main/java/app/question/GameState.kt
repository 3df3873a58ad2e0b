/*
 * Keeps hints, coins and level as ints in the app's preferences and tells the listeners after each
 * write. Every read goes straight to the preferences, so nothing is cached in memory and the
 * values survive restarts. The add methods read the current value, add the delta and write the sum
 * back. GameStates.current is the one shared instance.
 */
package app.question

import app.util.ListUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Told of each change of the game state.
 */
interface QuestionListener {
    fun onHintsChanged(value: Int)
    fun onCoinsChanged(value: Int)
    fun onLevelChanged(level: Int)
}

/**
 * The stored game state: hints (the free tips), coins and level, kept in the app's preferences
 * across restarts. Its listeners are told of each change.
 */
class GameState {
    /**
     * Iteration runs over a snapshot, so a listener may add or remove listeners while it is being
     * told of a change.
     */
    private val listeners = CopyOnWriteArrayList<QuestionListener>()

    fun hints(): Int = read(HINTS, 0)
    fun coins(): Int = read(COINS, 0)
    fun level(): Int = read(LEVEL, 1)

    fun addHints(count: Int) {
        // A negative count subtracts: with 3 hints stored, addHints(-1) writes 2 and every
        // listener gets 2.
        val value = write(HINTS, hints() + count)
        listeners.forEach { it.onHintsChanged(value) }
    }

    fun addCoins(count: Int) {
        val value = write(COINS, coins() + count)
        listeners.forEach { it.onCoinsChanged(value) }
    }

    fun setLevel(level: Int) {
        // A level outside 1 to 10 throws here, before anything is written or any listener is told.
        ListUtils.checkLevel(level)
        write(LEVEL, level)
        listeners.forEach { it.onLevelChanged(level) }
    }

    fun addListener(listener: QuestionListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: QuestionListener) {
        listeners.remove(listener)
    }

    private fun read(key: String, def: Int) = ListUtils.getSpUtils().sp.getInt(ListUtils.toUniqueKey(key), def)

    private fun write(key: String, value: Int): Int {
        ListUtils.getSpUtils().sp.edit().putInt(ListUtils.toUniqueKey(key), value).apply()
        return value
    }

    private companion object {
        const val HINTS = "hints"
        const val COINS = "coins"
        const val LEVEL = "level"
    }
}

/**
 * The game's one state.
 */
object GameStates {
    @JvmField
    val current = GameState()
}
