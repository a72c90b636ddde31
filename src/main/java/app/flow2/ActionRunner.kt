/*
 * Walks the action array in order and passes each COMPLETE or DROPPED action, with its index, to
 * the handler for the one target, awaiting each call before the next.
 */
package app.flow2

/**
 * Hands each action, with its position, to the handler for one target.
 */
class ActionRunner(
	private val inputActions: Array<ActionType>,
	private val inputHandler: ActionHandler,
	private val inputTarget: ActionTarget,
) {

	/** Runs the actions on the target */
	suspend fun run() {
		val actions = inputActions
		val handler = inputHandler
		val target = inputTarget

		// Position of the current action, counted over every action including NONE
		var handled = 0

		// For [NONE, DROPPED, COMPLETE], handleDropped receives 1 and handleComplete receives 2.
		for (action in actions) { when (action) {
			ActionType.NONE -> {}
			ActionType.COMPLETE -> handler.handleComplete(target, handled)
			ActionType.DROPPED -> handler.handleDropped(target, handled)
		}; handled++ }
	}

}
