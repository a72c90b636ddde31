/*
 * Activity-result callbacks, chosen by kind: 21 takes the player's start-up permission answer,
 * which needs no action (the visualizer simply stays empty when the microphone is refused).
 */
package widgets

class ResultCallbacks(val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
