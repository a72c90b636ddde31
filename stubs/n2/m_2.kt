/*
 * Stand-in for ui's ContentScale under the obfuscated name n2.m_2 (the type the movie card's
 * scale parameter is declared with); the real scales of n2.l_2 are passed where it is expected.
 */
package n2

import androidx.compose.ui.layout.ContentScale

interface m_2 : ContentScale
