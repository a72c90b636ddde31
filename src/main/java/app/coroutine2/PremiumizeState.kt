package app.coroutine2

import com.app.alnezo.data.remote.debrid.PremiumizeUserInfo

// ═══════════════════════════════════════════════════════════
// SUPPORTING DATA CLASSES
// ═══════════════════════════════════════════════════════════

/** State for Premiumize authentication. */
data class PremiumizeState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: PremiumizeUserInfo? = null,
    val error: String? = null,
)
