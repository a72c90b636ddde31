/*
 * Stand-in for foundation-layout's RowMeasurePolicy under the obfuscated name b0.w1_2: the type
 * that b0.u1_2.a's row policy (app.ui.layout.w1_2) is declared as.
 */
package b0;

public interface w1_2 {
}
