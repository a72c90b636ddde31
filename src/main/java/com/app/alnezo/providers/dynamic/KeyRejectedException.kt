package com.app.mlounge.providers.dynamic

/** Signals that a provider rejected the key it was given. */
class KeyRejectedException(message: String, cause: Throwable? = null) : Exception(message, cause)
