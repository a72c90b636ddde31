/*
 * The anime episode lists' item keys (lambdas that R8 merged into one class; the kind names the
 * list: 15 the detail's episode section, 17 its inline episodes): an episode is keyed by its id,
 * or by its number where the list gave no id.
 */
package requests

import com.app.alnezo.data.remote.model.HiAnimeEpisode

class ActionRequest(@Suppress("unused") val kind: Int) : v.u1_2 {
    override fun invoke(item: Any?): Any? = (item as HiAnimeEpisode).episodeId ?: "${item.number}"
}
