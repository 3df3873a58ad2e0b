package app.question.ui

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ActivityListener
import app.base.BaseViewModel
import app.question.GameState
import app.question.GameStates
import app.question.QuestionListener
import app.util.ListUtils
import com.goriddles.ingenuity.answer.R
import game.riddles.loader.QuestionLoader
import game.riddles.loader.QuestionSource
import game.riddles.question.entity.MQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * QuestionData
 *
 * Loads the questions for the current level, tracks the current question,
 * the recorded answers and the tips banner, and mirrors hints, coins and
 * level from the game state.
 */
class QuestionData(application: Application) : BaseViewModel(application),
    QuestionListener, ActivityListener {

    // ------------------------------------------------------------------------
    // Configurable / UI state
    // ------------------------------------------------------------------------

    // Player resources
    @JvmField
    val hintsText = MutableLiveData("0")
    @JvmField
    val coinsText = MutableLiveData("0")
    @JvmField
    val levelIcon = MutableLiveData(R.mipmap.level_4)

    // Question flow state
    @JvmField
    val questionNumber = MutableLiveData(1)          // 1-based number to display
    @JvmField
    val currentQuestion = MutableLiveData<MQuestion>()   // the active question object
    /**
     * Holds -1 until a shown question has an option marked as the answer.
     */
    @JvmField
    val selectedOption = MutableLiveData(-1)         // index of correct answer for current Q
    @JvmField
    val answerOption = MutableLiveData(-2)           // user's answer for current Q
    @JvmField
    val questionChange = MutableLiveData<MQuestion>()
    @JvmField
    val tipsVisible = MutableLiveData(false)         // show tips banner

    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    // Set when next is pressed on the last question while some are still unanswered.
    @JvmField
    val showUnanswered = MutableLiveData<Boolean>()
    @JvmField
    val enabled = MutableLiveData(true)

    // List of loaded questions for the VM lifetime
    @JvmField
    val questions = mutableListOf<MQuestion>()

    // Index of current question in [questions]
    @JvmField
    var currentIndex = -1

    // Number of correct answers
    @JvmField
    var correct = 0

    // Delayed job that shows the tips banner
    private var tipsJob: Job? = null

    // Recorded attempts
    @JvmField
    val attempts = mutableSetOf<Attempt>()

    // ------------------------------------------------------------------------
    // Repository / game state
    // ------------------------------------------------------------------------

    val repository: QuestionSource = QuestionLoader(viewModelScope)
    val config: GameState = GameStates.current

    // ------------------------------------------------------------------------
    // Nested attempt record
    // ------------------------------------------------------------------------

    class Attempt(val questionIndex: Int, val optionIndex: Int)

    // ------------------------------------------------------------------------
    // Init
    // ------------------------------------------------------------------------

    init {
        initQuestionLib()

        hintsText.value = config.hints().toString()
        coinsText.value = config.coins().toString()
        levelIcon.value = ListUtils.levelIcon(config.level())

        /**
         * Registered after the initial values are copied, so later changes arrive through the
         * callbacks.
         */
        config.addListener(this)
    }

    // ------------------------------------------------------------------------
    // Game state listener
    // ------------------------------------------------------------------------

    override fun onCoinsChanged(value: Int) {
        coinsText.value = value.toString()
    }

    override fun onLevelChanged(level: Int) {
        levelIcon.value = ListUtils.levelIcon(level)
    }

    // ------------------------------------------------------------------------
    // Tips / guidance logic
    // ------------------------------------------------------------------------

    /** Immediately stop showing tips banner, cancel background timer. */
    fun cancelTipsGuide() {
        tipsVisible.value = false
        tipsJob?.cancel()
        tipsJob = null
    }

    /**
     * showQuestion
     *
     * Shows the question at [index]: resets the answer markers, marks the
     * correct option and any answer recorded for this index, and, if the
     * question has not been answered yet, shows the tips banner after 10 seconds.
     */
    fun showQuestion(index: Int) {
        // Only the upper bound is checked; an index past the end leaves the current question and
        // markers unchanged.
        if (questions.lastIndex < index) return

        cancelTipsGuide()

        // reset markers for this position
        selectedOption.value = -1
        // After a question is shown, -2 means it has no option marked as the answer and -1 means
        // it is not yet answered.
        answerOption.value = -2
        currentIndex = index

        // set visible 1-based number
        questionNumber.value = index + 1

        // pick question data
        val newQuestion = questions[index]
        currentQuestion.value = newQuestion

        // mark which options correct / have we answered before
        val entry = attempts.find { it.questionIndex == index }
        // If several options are marked as answers, the last one wins for both markers.
        newQuestion.options.forEachIndexed { i, mo ->
            if (mo.isAnswer) {
                selectedOption.value = i
                answerOption.value = entry?.optionIndex ?: -1
            }
        }

        // For an unanswered question, show the tips banner after 10 seconds
        if (entry == null) {
            // Replaces any earlier timer so only one banner countdown runs.
            tipsJob?.cancel()
            tipsJob = viewModelScope.launch(Dispatchers.Main) {
                delay(10_000L)
                // Cancelling its own job here does not stop the next line, because no suspension
                // follows.
                cancelTipsGuide()
                tipsVisible.value = true
            }
        }
    }

    // ------------------------------------------------------------------------
    // Question bank init
    // ------------------------------------------------------------------------

    /**
     * initQuestionLib
     *
     * Loads the questions for the current level off the main thread, adds them
     * to [questions] and shows the next question.
     */
    fun initQuestionLib() {
        viewModelScope.launch(Dispatchers.Main) {
            // The level is read when loading starts, so a later level change does not reload this
            // list.
            val loaded = withContext(Dispatchers.IO) { repository.getQuestionsForLevel(config.level()) }

            questions.addAll(loaded)

            // currentIndex starts at -1, so the first load shows index 0.
            if (questions.isNotEmpty()) showQuestion(currentIndex + 1)
        }
    }

    // ------------------------------------------------------------------------
    // Answer logic
    // ------------------------------------------------------------------------

    /**
     * answerQuestion
     *
     * Called when the user taps an option. Records an Attempt; if the answer
     * is correct, marks the question as seen, counts it and adds hints and
     * coins (5 for levels 1 to 5, else 10).
     */
    fun answerQuestion(index: Int) {
        cancelTipsGuide()
        answerOption.value = index

        // Recorded even when wrong; showQuestion later shows only the first recorded answer.
        attempts.add(Attempt(currentIndex, index))
        // Never null: selectedOption is created with a value and only set to ints.
        if (selectedOption.value!! == index) {
            questions.getOrNull(currentIndex)
                ?.let { ListUtils.markSeen(it.text.hashCode().toString(), true) }
            correct++
            val countPlayer = if (config.level() in 1..5) 5 else 10

            config.addHints(countPlayer)
            config.addCoins(countPlayer)
        }
    }

    /**
     * finishLevel
     *
     * Moves the game on to the next level (10 is the last) and sets [isLoading], which opens the
     * end-of-level popup.
     */
    fun finishLevel() {
        config.setLevel(minOf(config.level() + 1, 10))
        isLoading.value = true
    }

    // ------------------------------------------------------------------------
    // Misc / new intents (ActivityListener no-ops)
    // ------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {}
    override fun onStart() {}
    override fun onStop() {}
    override fun onHintsChanged(value: Int) { this.hintsText.value = value.toString() }
    override fun onNewIntent(intent: Intent) {}
    override fun onDestroy() {}
    override fun onPause() {}
    override fun onPostResume() {}

    /**
     * Unregisters so the shared game state stops calling into a cleared view model.
     */
    override fun onCleared() { attempts.clear(); config.removeListener(this)}
}
