package app.common

/**
 * The unit result of the app's callbacks and popup actions.
 */
object DialogState
