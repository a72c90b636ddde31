/*
 * Stand-in for material3's TextKt under the renamed name app.ui.material.TextKt: the same class as z0.TextKt,
 * whose Text it inherits.
 */
package app.ui.material;

public final class TextKt extends z0.TextKt {
    private TextKt() {
    }
}
