package com.app.alnezo.data.updates

import com.google.gson.reflect.TypeToken

/** Gson type of the stored show state, keyed by profile and then by show. */
class ShowStateTypeToken : TypeToken<Map<String, Map<String, NewEpisodeBaseline>>>()
