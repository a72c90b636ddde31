/*
 * The sports match card as Kotlin composables call it (ItemRenderer kind 0): LiveTvComposablesKt's
 * MatchCard.
 */
package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.app.mlounge.data.remote.model.NtvMatch
import runtime.ComposerHandle

@Composable
fun MatchCard(match: NtvMatch, onClick: () -> Unit) = LiveTvComposablesKt.MatchCard(match, onClick, ComposerHandle.of(currentComposer), 0)
