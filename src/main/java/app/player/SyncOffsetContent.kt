/*
 * Renders a stateless subtitle sync-offset editor with a label, 100 ms minus and plus steps, the
 * current offset in seconds, and a reset control. The caller holds the value and must pass each
 * changed offset back in.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R

@Composable
fun ColumnScope.SyncOffsetContent(
    syncOffsetMs: Long,
    onSyncOffsetChange: (Long) -> Unit
) {
    Text(
        text = stringResource(R.string.player_sync_offset),
        color = Color.White.copy(alpha = 0.7f),
        fontSize = 13.sp
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each step reports the new absolute offset rather than a delta, so the caller can store
        // it directly.
        OffsetStep(Icons.Filled.Remove) { onSyncOffsetChange(syncOffsetMs - 100L) }
        // Shows seconds to one decimal, with an explicit plus for zero and positive values: 1500
        // ms reads +1.5s, -300 ms reads -0.3s and 0 reads +0.0s.
        Text(
            text = "${if (syncOffsetMs >= 0) "+" else ""}${"%.1f".format(syncOffsetMs / 1000.0)}s",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.accent,
            fontWeight = FontWeight.Bold
        )
        OffsetStep(Icons.Filled.Add) { onSyncOffsetChange(syncOffsetMs + 100L) }
        // The reset to zero appears only while a nonzero offset is set.
        if (syncOffsetMs != 0L) {
            TextButton(
                onClick = { onSyncOffsetChange(0L) }
            ) { Text(stringResource(R.string.player_reset)) }
        }
    }
    Spacer(Modifier.height(24.dp))
}
