/*
 * Stand-ins for Firebase Sessions (com.google.firebase:firebase-sessions, which the registry here
 * does not serve) under the renamed names that app.core.MultiBlockCoroutine's registerLifecycleObserver
 * and onForegrounded take: o_2 is FirebaseSessions (a its FirebaseApp, b its SessionsSettings),
 * e1_2 the shared session repository (e its session data store, b the session generator, c the
 * publisher, h the local session data, e(data) "should a new session start", a(...) the
 * notification of subscribers), k0_2 the session data, b1_2 the notification type, c1_2 and s0_2
 * the update and publish steps, k1_2 the time provider. Only the members those two functions call
 * are here; nothing in the app makes a session, so they do nothing beyond holding their values.
 */
package ch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** FirebaseApp: a() checks it is not deleted; j its lifecycle listeners. */
class SessionsApp {
    @JvmField val j: MutableList<Any> = ArrayList()
    fun a() {}
}

/** One settings source (local override or remote): a() its sessions-enabled flag, null if unset. */
open class SettingsSource(@JvmField var enabled: Boolean? = null) {
    fun a(): Boolean? = enabled
}

/** SessionsSettings: a the local override, b the remote settings, b() updates them. */
class SessionsSettings(@JvmField val a: SettingsSource = SettingsSource(), @JvmField val b: SettingsSource = SettingsSource()) {
    fun b() {}
}

class o_2(@JvmField val a: SessionsApp, @JvmField val b: SessionsSettings)

/** The session's details: a its id. */
class SessionDetails(@JvmField val a: String)

/** SessionData: a the current session's details. */
class k0_2(@JvmField val a: SessionDetails?, @JvmField val b: Any? = null, @JvmField val c: Any? = null) {
    companion object {
        /** copy(sessionDetails = session) with the default mask. */
        @JvmStatic
        fun a(data: k0_2, session: SessionDetails?, b: Any?, c: Any?, mask: Int): k0_2 =
            k0_2(session ?: data.a, if (mask and 2 != 0) data.b else b, if (mask and 4 != 0) data.c else c)
    }
}

enum class b1_2 { GENERAL, FALLBACK }

/** The session data store: a(update) runs the update. */
class SessionDataStore {
    fun a(update: c1_2) {}
}

/** The session generator: a(current) makes the next session. */
class SessionGenerator {
    fun a(current: SessionDetails?): SessionDetails = SessionDetails(java.util.UUID.randomUUID().toString())
}

/** The session publisher: e its background context. */
class SessionPublisher(@JvmField val e: CoroutineContext = Dispatchers.Default)

class e1_2(@JvmField val b: SessionGenerator, @JvmField val c: SessionPublisher, @JvmField val e: SessionDataStore) {
    @JvmField var h: k0_2? = null

    /** Whether the data's session has timed out, so that a new one starts. */
    fun e(data: k0_2): Boolean = false

    companion object {
        /** Tells the subscribers of the session id. */
        @JvmStatic
        fun a(service: e1_2, sessionId: String, type: b1_2) {}
    }
}

/** The data store update step of onForegrounded. */
class c1_2(@JvmField val service: e1_2, continuation: Any?, @JvmField val kind: Int)

/** Publishes a new session. */
class s0_2(@JvmField val publisher: SessionPublisher, @JvmField val session: SessionDetails, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** The time provider: a() the current time, whose c is its milliseconds. */
class k1_2 {
    class Time(@JvmField val c: Long)
    fun a(): Time = Time(System.currentTimeMillis())
}
