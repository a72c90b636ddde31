/*
 * Acts as a one-argument callback bound to a Context, with kind choosing the action. Kind 0 builds
 * a navigation controller and restores its navigator state, back stack, saved back stack states
 * and deep link flag from a Bundle. It returns the controller even when the bundle is null. The
 * other kinds take a Boolean outcome and show a short toast: kinds 1 and 3 report a mark as
 * unwatched, kind 2 and the rest a mark as watched, and false always shows the failure message.
 */
package app.alnezo.anime

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.app.mlounge.R
import common.CommonHelpers
import errors.BundleErrors
import navcore.SavedEntryState
import platform.PlatformHelpers

class ResultCallback(val context: Context, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Restores a navigation controller from its saved bundle.
                val bundle = value as Bundle?
                val navController = CommonHelpers.createNavController(context)
                if (bundle != null) {
                    // Setting the class loader first lets the bundle's contents load with the
                    // controller's class loader when they are read below.
                    bundle.classLoader = navController.context.classLoader
                }
                val impl = navController.impl
                val backStackStates = impl.backStackStates
                if (bundle != null) {
                    // A key that is present but holds no bundle goes to BundleErrors.missingKey,
                    // while an absent key restores nothing.
                    impl.navigatorStateToRestore =
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            bundle.getBundle("android-support-nav:controller:navigatorState")
                                ?: BundleErrors.missingKey("android-support-nav:controller:navigatorState")
                        } else {
                            null
                        }
                    impl.backStackToRestore =
                        if (bundle.containsKey("android-support-nav:controller:backStack")) {
                            PlatformHelpers.bundleList("android-support-nav:controller:backStack", bundle)
                                .toTypedArray()
                        } else {
                            null
                        }
                    // The saved back stack states are cleared before refilling, so states from
                    // before this restore don't survive it.
                    backStackStates.clear()
                    // Both arrays must be present. Ids are paired with destination ids by index,
                    // and an empty string maps to null. Example: destIds 5 and 9 with ids a and an
                    // empty string map 5 to a and 9 to null.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
                        bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: BundleErrors.missingKey("android-support-nav:controller:backStackDestIds")
                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: BundleErrors.missingKey("android-support-nav:controller:backStackIds")
                        var index = 0
                        for (destId in destIds) {
                            impl.backStackMap.put(destId, if (ids[index] != "") ids[index] else null)
                            index++
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: BundleErrors.missingKey("android-support-nav:controller:backStackStates")
                        // Only ids that also have their own per-id key get a deque, and each deque
                        // keeps the saved entries in list order.
                        for (id in stateIds) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + id)) {
                                val list = PlatformHelpers.bundleList(
                                    "android-support-nav:controller:backStackStates:" + id,
                                    bundle
                                )
                                val deque = ArrayDeque<SavedEntryState>(list.size)
                                for (entryBundle in list) {
                                    deque.add(SavedEntryState(entryBundle))
                                }
                                backStackStates.put(id, deque)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // Example: an absent key reads false, then true, giving null and so false. A
                    // stored false reads false both times and stays false. A stored true gives
                    // true.
                    val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key reads differently with both defaults and counts as not stored.
                    val storedHandled =
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }
                    navController.deepLinkHandled = storedHandled ?: false
                }
                navController
            }
            1 -> {
                val mark = value as Boolean
                val message = if (mark) {
                    context.getString(R.string.msg_show_marked_unwatched)
                } else {
                    context.getString(R.string.msg_show_mark_failed)
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                Unit
            }
            2 -> {
                val favourite = value as Boolean
                val message = if (favourite) {
                    context.getString(R.string.msg_show_marked_watched)
                } else {
                    context.getString(R.string.msg_show_mark_failed)
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                Unit
            }
            3 -> {
                val mark = value as Boolean
                val message = if (mark) {
                    context.getString(R.string.msg_show_marked_unwatched)
                } else {
                    context.getString(R.string.msg_show_mark_failed)
                }

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                Unit
            }
            else -> {
                // Kinds 4 and above, and negative kinds, land here and behave exactly like kind 2.
                val favourite = value as Boolean
                val message = if (favourite) {
                    context.getString(R.string.msg_show_marked_watched)
                } else {
                    context.getString(R.string.msg_show_mark_failed)
                }

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                Unit
            }
        }
    }
}
