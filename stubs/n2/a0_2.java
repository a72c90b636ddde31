/*
 * Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the obfuscated name n2.a0_2.
 */
package n2;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface a0_2 extends LayoutCoordinates {
}
