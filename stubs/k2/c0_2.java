/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under the obfuscated name
 * k2.c0_2: real is the real scope. The scope that a pointer-input handler receives is a k2.s0_2.
 */
package k2;

import androidx.compose.ui.input.pointer.PointerInputScope;

public interface c0_2 {
    PointerInputScope real();
}
