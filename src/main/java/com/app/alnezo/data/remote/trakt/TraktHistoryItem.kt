/*
 * Models one watch-history entry, holding the watch time, the type, and whichever of movie, show
 * and episode the JSON supplied. Fields without SerializedName map by their own names, so Gson
 * reads id, action, type, movie, show and episode from keys spelled the same. equals compares all
 * seven fields in turn and relies on the nested objects' own equals for movie, show and episode.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

class TraktHistoryItem {
    /**
     * id and action have no getters, so outside this class they only affect equality, hashing and
     * toString.
     */
    private var id: Long? = null

    @SerializedName("watched_at")
    var watchedAt: String? = null
        private set

    private var action: String? = null
    var type: String? = null
        private set
    var movie: TraktMovie? = null
        private set
    var show: TraktShow? = null
        private set
    var episode: TraktEpisode? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TraktHistoryItem) return false
        if (id != o.id) return false
        if (watchedAt != o.watchedAt) return false
        if (action != o.action) return false
        if (type != o.type) return false
        if (movie != o.movie) return false
        if (show != o.show) return false
        return episode == o.episode
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before the multiply, so an entry with only a movie hashes
        // from that movie's hash and its position in the chain.
        var result: Int = if (id != null) id.hashCode() else 0
        result = 31 * result + if (watchedAt != null) watchedAt.hashCode() else 0
        result = 31 * result + if (action != null) action.hashCode() else 0
        result = 31 * result + if (type != null) type.hashCode() else 0
        result = 31 * result + if (movie != null) movie.hashCode() else 0
        result = 31 * result + if (show != null) show.hashCode() else 0
        result = 31 * result + if (episode != null) episode.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "TraktHistoryItem(id=$id, watchedAt=$watchedAt, action=$action, type=$type, movie=$movie, show=$show, episode=$episode)"
    }
}
