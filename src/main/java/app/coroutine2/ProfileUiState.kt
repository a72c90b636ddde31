package app.coroutine2

// ── UI state ──────────────────────────────────────────────────────────────────

data class ProfileUiState(
    val isLoading       : Boolean = false,
    val errorMessage    : String? = null,
    val successMessage  : String? = null,
)
