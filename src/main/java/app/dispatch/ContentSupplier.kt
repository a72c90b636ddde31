/*
 * Supplies values for a text context menu, with kind choosing which: 0 yields MenuContent, 1 a
 * DeviceRequest for positioning, and any other kind the content's window bounds. Kinds 0 and 1
 * hand their work to dispatchProvider.observer under a named key. A DispatchLambda stores the
 * outcome in a Ref, which is read back once observe returns.
 */
package app.dispatch

import app.geometry.DeviceRequest
import app.layout.Candidate
import app.menu.MenuContent
import app.alnezo.anime.DispatchLambda
import app.render.TaskRunner
import app.textmenu.TextContextMenuState
import kotlin.jvm.internal.Ref

class ContentSupplier(val dispatchProvider: ActionModeHelper, val filmDetails: TextContextMenuState, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {

		val dispatchProvider = dispatchProvider
		val filmDetails = filmDetails
        when(kind) {
			0 -> {
				val menuInterface = dispatchProvider.dataCallback
				var key = TaskRunner(filmDetails ,5)
				val ref = Ref.ObjectRef<Any?>()
				dispatchProvider.observer.observe("dataBuilder" ,menuInterface ,DispatchLambda(5,ref,key))
				// observe must fill ref before it returns; an empty ref throws, just as reading an
				// unset lateinit would.
				val result = ref.element
				if(result == null)
					throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
				return result as MenuContent
			} 
			1 -> { 
				val function1D = dispatchProvider.positionCallback
				// A kind-2 supplier computes the bounds that the positioner observation wraps.
				val function = ContentSupplier(dispatchProvider,filmDetails,2)
				val ref = Ref.ObjectRef<Any?>()
				dispatchProvider.observer.observe("positioner" ,function1D ,DispatchLambda(5,ref,function))
				val result = ref.element
				if(result == null)
					throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
				return result as DeviceRequest
			}
            else -> {
				val contentSource = dispatchProvider.contentProvider
				val ImageCollector = contentSource.invoke() as Candidate
				// Only attached content yields bounds
				val track_checkbox_component = if (!ImageCollector.isAttached()) null else ImageCollector
				// Bounds come from filmDetails and are shifted by the content's window position
				// for local offset 0L. Detached content yields DeviceRequest.EMPTY instead.
				return if(track_checkbox_component == null) DeviceRequest.EMPTY else filmDetails.bounds(track_checkbox_component).offset(track_checkbox_component.toWindow(0L ))
            }
        }
    }
}
