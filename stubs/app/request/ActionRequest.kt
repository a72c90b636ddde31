/*
 * Stand-in for an R8-merged library frame callback under the renamed name app.request.ActionRequest
 * (a Function1 over the frame time that MonotonicFrameClock.withFrameNanos takes). Its kinds are the
 * merged bodies; IntSendLambda's frame loop passes kind 11, which only marks a frame.
 */
package app.request

class ActionRequest(@JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
