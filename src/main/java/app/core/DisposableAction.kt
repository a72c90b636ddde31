/*
 * Undoes a setup step when dispose is called, with kind deciding what target is and how it is
 * released. Some kinds reset ViewModel state to null, empty collections or zero; others cancel a
 * job, detach a motion listener, dismiss dialogs or popups, or release an audio Visualizer. target
 * is cast for each kind, so a wrong pairing throws ClassCastException inside dispose, and every
 * kind above 18, or below 0, clears a SelectionViewModel selection.
 */
package app.core

import app.coroutine2.AdultViewModel
import app.coroutine2.DetailsViewModel
import app.coroutine2.EpisodeListViewModel
import app.coroutine2.SelectionViewModel
import app.coroutine2.TvDetailViewModel
import android.media.audiofx.Visualizer
import android.view.View
import com.app.mlounge.R

class DisposableAction(
    val target: Any?,
    val kind: Int,
) : c1.k0_2 {

    override fun dispose() {
        when (kind) {
            // When c is null, nothing is cancelled.
            0 -> {
                (target as z0.n6_2).c?.cancel()
                return
            }
            1 -> {
                val vm = target as DetailsViewModel
                vm.details.value = null
                vm.items.value = emptyList()
                return
            }
            2 -> {
                (target as e6.f0_2).F()
                return
            }
            3 -> {
                val registration = (target as e.a_2).a
                // Without a registration in a, nothing is released, and j_2.m is called with the
                // message instead.
                if (registration != null) {
                    registration.b.d(registration.c)
                } else {
                    com.imsdk.a.a.a.j_2.m("Launcher has not been initialized")
                }
                return
            }
            4 -> {
                (target as f0.y_2).d = null
                return
            }
            5 -> {
                val owner = target as f0.o0_2
                val callback = owner.c
                if (callback != null) {
                    // The callback's a flag is cleared before owner drops its reference to it.
                    callback.a = false
                }
                owner.c = null
                return
            }
            6 -> {
                (target as f0.i0_2).f = true
                return
            }
            7 -> {
                (target as u0.v0).o()
                return
            }
            8 -> {
                (target as View).setOnGenericMotionListener(null)
                return
            }
            9 -> {
                val vm = target as TvDetailViewModel
                vm.details.value = null
                vm.selectedSeason.value = null
                vm.episodes.value = emptyList()
                return
            }
            10 -> {
                val helper = target as o0.g_2
                val toolbar = helper.e
                // Order matters: callback h runs first, then toolbar.a, then the mode is finished,
                // and h is nulled afterwards so a later dispose finds no mode to finish.
                val callback = toolbar.h
                if (callback != null) {
                    callback.h()
                }
                toolbar.a()
                val mode = helper.h
                mode?.finish()
                helper.h = null
                return
            }
            11 -> {
                ((target as q0.c_2).c.value as q0.b_2?)?.close()
                return
            }
            12 -> {
                (target as q2.r1_2).c.invoke()
                return
            }
            13 -> {
                val dialog = target as q3.y_2
                dialog.dismiss()
                dialog.y.e()
                return
            }
            14 -> {
                val popup = target as q3.a0_2
                popup.e()
                // The lifecycle owner tag is cleared before removal, and removeViewImmediate takes
                // the view out of the window at once rather than on a later pass.
                popup.setTag(R.id.view_tree_lifecycle_owner, null)
                popup.I.removeViewImmediate(popup)
                return
            }
            15 -> {
                val v = target as Visualizer?
                try {
                    v?.setEnabled(false)
                    v?.release()
                } catch (_: Exception) {
                }
                return
            }
            16 -> {
                val vm = target as AdultViewModel
                vm.selectedItem.value = null
                vm.sections.value = emptyMap()
                return
            }
            17 -> {
                val vm = target as EpisodeListViewModel
                vm.selectedItem.value = null
                vm.seasons.value = emptyList()
                vm.episodes.value = emptyList()
                // The season index resets to 0 rather than null, unlike the other fields.
                vm.selectedSeason.value = 0
                vm.links.value = emptyList()
                return
            }
            18 -> {
                val o = target as z0.m2_2
                o.dismiss()
                o.z.e()
                return
            }
            else -> {
                (target as SelectionViewModel).selection.value = null
                return
            }
        }
    }
}
