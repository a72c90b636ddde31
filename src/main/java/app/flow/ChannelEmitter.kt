/*
 * Converts each upstream value into what the downstream collector needs, with the conversion
 * chosen by the integer variant fixed at construction. Most variants read one settings key from an
 * ArgsMap and substitute a default when it is absent. Others reduce lists, key sets or baseline
 * maps to ids and counts, test text for content, or unwrap a state object. Each emit forwards at
 * most one value.
 */
package app.flow

import app.args.ArgsMap
import app.db.entity.AdultDownloadItem
import app.db.entity.ChannelRef
import app.db.entity.Profile
import app.diagnostics.Diagnostics
import com.app.alnezo.data.updates.NewEpisodeBaseline
import com.imsdk.core.internal.util.Logger
import kotlinx.coroutines.flow.FlowCollector
import w4.c_2
import w4.f1_2
import w4.h1_2
import w4.i0_2
import w4.u0_2
import w4.v0

/**
 * The variant must match the type the upstream flow produces, because a mismatched value fails its
 * cast with ClassCastException.
 */
class ChannelEmitter(
    val downstream: FlowCollector<Any?>,
    val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                value as ArgsMap
                downstream.emit(value.get(ConfigKeys.APP_LOCK))
            }

            // A missing passcode becomes an empty string, so variants 1 to 4, 8, 9 and 12 never
            // pass null downstream.
            1 -> downstream.emit((value as ArgsMap).get(ConfigKeys.APP_PASSCODE) ?: "")
            2 -> downstream.emit((value as ArgsMap).get(ConfigKeys.GUEST_PASSCODE) ?: "")
            3 -> downstream.emit((value as ArgsMap).get(ConfigKeys.KIDS_PASSCODE) ?: "")
            4 -> downstream.emit((value as ArgsMap).get(ConfigKeys.GENERATED_PASSCODE) ?: "")
            5 -> downstream.emit(
                (value as ArgsMap).get(ConfigKeys.ADULT_FILTER_SCHEMA) ?: 0
            )

            // 0L keeps a missing scan time a Long, unlike the Int 0 used by variant 5.
            6 -> downstream.emit((value as ArgsMap).get(ConfigKeys.LAST_CALENDAR_SCAN) ?: 0L)
            7 -> downstream.emit((value as ArgsMap).get(ConfigKeys.POST_PIN_VERIFIED) ?: false)
            8 -> downstream.emit((value as ArgsMap).get(ConfigKeys.LIST_PIN) ?: "")
            9 -> downstream.emit((value as ArgsMap).get(ConfigKeys.LIBRARY_ROOT) ?: "")
            10 -> downstream.emit((value as ArgsMap).get(ConfigKeys.ADULT_TV) ?: true)
            11 -> downstream.emit((value as ArgsMap).get(ConfigKeys.SAVED_UNLOCK_REJECTED))
            12 -> downstream.emit((value as ArgsMap).get(ConfigKeys.RETRY_MAP) ?: "")
            13 -> downstream.emit((value as ArgsMap).get(ConfigKeys.CHUNK_MAP))
            14 -> downstream.emit((value as ArgsMap).get(ConfigKeys.RAW_PREFERENCE))
            15 -> {
                val map = (value as List<ChannelRef>)
                // If two refs share an id, associate keeps the score of the later one.
                val gen = map.associate { it.contentKey to it.progress }
                downstream.emit(gen)
            }

            16 -> {
                val items = (value as List<AdultDownloadItem>)
                // Only items with kind "tv" and a numeric idText are kept: "7" yields 7, "abc" or
                // null is dropped, and the set merges repeated ids.
                val tvItems = items.filter { it.contentType == "tv" }
                downstream.emit(tvItems.mapNotNull { it.externalId?.toIntOrNull() }.toSet())
            }

            17 -> {
                val keys = (value as Set<String>)
                val tvIds = keys.mapNotNull {
                    val parts = it.split(":")
                    // Only four-part keys that start with "tv" count, so "tv:12:1:3" yields 12
                    // while "tv:12:1" is skipped.
                    if (parts.size == 4 && parts[0] == "tv") {
                        parts[1].toIntOrNull()
                    } else {
                        null
                    }
                }
                // For example, "tv:12:1:3", "tv:12:2:1" and "tv:9:1:1" give {12=2, 9=1}.
                val counts = tvIds.groupingBy {
                    it
                }.eachCount()
                downstream.emit(counts)
            }

            18 -> {
                val baselines = (value as Map<String, NewEpisodeBaseline>)
                // An "anime:42" entry with observed 3 and acknowledged 2 yields "42", but equal
                // counts yield nothing.
                val pending = baselines.mapNotNull { (t, u) ->
                    if (t.startsWith("anime:") && u.observed > u.acknowledged) t.removePrefix("anime:") else null
                }.toSet()
                downstream.emit(pending)
            }

            19 -> {
                // Null, empty and whitespace-only strings all map to false, and variants 20 and 21
                // apply the same test.
                val hasText = !(value as String?).isNullOrBlank()
                downstream.emit(hasText)
            }

            20 -> {
                val hasText = !(value as String?).isNullOrBlank()
                downstream.emit(hasText)
            }

            21 -> {
                val hasText = !(value as String?).isNullOrBlank()
                downstream.emit(hasText)
            }

            22 -> {
                // A null profile is reported as "default_profile".
                val profileName = ((value as Profile?)?.name) ?: "default_profile"
                downstream.emit(profileName)
            }

            23 -> {
                val imageUri = (value as ArgsMap).get(ConfigKeys.IMAGE_URI)
                downstream.emit(imageUri)
            }

            else -> {
                // All other variants expect an f1_2 state, and only a c_2 state produces an
                // emission, its b.
                when (val state = value as f1_2) {
                    is c_2 -> downstream.emit(
                        state.b
                    )

                    is i0_2, is h1_2, is u0_2 -> {
                        // These three states are treated as impossible here, so a failure is
                        // logged and nothing is emitted.
                        Logger.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }

                    is v0 -> throw state.b

                    else -> {
                        // Any other f1_2 subtype is reported through Diagnostics and likewise
                        // emits nothing.
                        Diagnostics.report()
                    }

                }

            }
        }
    }
}
