/*
 * Supplies two kinds of content, chosen by kind: 0 draws a tinted icon, and any other value draws
 * a switch thumb. The thumb is wrapped in a sized row when color is not the one constant tested.
 * Both kinds reuse the same fields with different meanings. content and payload become the icon
 * and its description, or a modifier and a u0.k state. color and enabled become tint and enabled
 * flag, or a packed size and the checked flag.
 */
package app.ui3;

import app.util.AppUtils;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.k1_2;

public final class StatusChip implements Function2 {
   public final int kind;
   public final long color;
   public final boolean enabled;
   public final Object content;
   public final Object payload;

   public StatusChip(long color, boolean enabled, Object content, Object payload, int kind) {
      this.kind = kind;
      this.color = color;
      this.enabled = enabled;
      this.content = content;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every kind other than 0 falls to the switch branch.
      switch (this.kind) {
         case 0: {
            d2.f_2 icon = (d2.f_2)this.content;
            String description = (String)this.payload;
            c1.u_2 composer = (c1.u_2)composerArg;
            int changed = (Integer)changedArg;
            // Content is built only when this passes. With changed = 2, bit 0 is clear and
            // (changed & 3) == 2 makes the second argument false; 0, 1 and 3 make it true.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // A disabled chip keeps its color but with 0.35 instead of 1.0; the icon gets
               // a2_2.n with 22 and flag 384.
               long tint = x1.u_2.c(this.enabled ? 1.0F : 0.35F, this.color);
               k1_2.b(icon, description, a2_2.n(q1.o_2.b, 22), tint, composer, 384, 0);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         default: {
            q1.r_2 modifier = (q1.r_2)this.content;
            u0.k state = (u0.k)this.payload;
            c1.u_2 composer = (c1.u_2)composerArg;
            int changed = (Integer)changedArg;
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Here color carries a packed value unpacked by m3.h_2.b and m3.h_2.a below, and
               // enabled is the checked flag.
               long size = this.color;
               boolean checked = this.enabled;
               c1.g_2 empty = c1.p_2.a;
               // a specified size wraps the thumb in a sized row
               if (size != 9205357640488583168L) {
                  composer.a0(3458246);
                  // checked picks b0.b_2.b, otherwise b0.b_2.a, as the row arrangement.
                  b0.s_2 arrangement = checked ? b0.b_2.b : b0.b_2.a;
                  q1.r_2 rowModifier = a2_2.m(modifier, m3.h_2.b(size), m3.h_2.a(size), 0.0F, 0.0F, 12);
                  w1_2 rowPolicy = u1_2.a(arrangement, q1.c_2.j, composer, 0);
                  int compositeKey = Long.hashCode(composer.T);
                  k1.s_2 localMap = composer.l();
                  q1.r_2 materialized = q1.a_2.c(composer, rowModifier);
                  p2.j_2.t.getClass();
                  p2.h_2 constructor = p2.i_2.b;
                  composer.d0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.m0();
                  }

                  c1.k.r(composer, rowPolicy, p2.i_2.f);
                  c1.k.r(composer, localMap, p2.i_2.e);
                  c1.k.l(composer, compositeKey, p2.i_2.g);
                  c1.k.o(composer, p2.i_2.h);
                  c1.k.r(composer, materialized, p2.i_2.d);
                  // The click object is rebuilt only when composer.h reports a different state or
                  // the slot is empty. This path builds it with 0, the other with 1.
                  boolean stateChanged = composer.h(state);
                  Object slot = composer.P();
                  if (stateChanged || slot == empty) {
                     slot = new u0.e_2(state, 0);
                     composer.j0(slot);
                  }

                  Function0 onClick = (Function0)slot;
                  // Inside the row the thumb gets plain q1.o_2.b with flag 6, because the caller's
                  // modifier already went to the row.
                  AppUtils.switchThumb(q1.o_2.b, onClick, checked, composer, 6);
                  composer.p(true);
                  composer.p(false);
               } else {
                  composer.a0(4389176);
                  boolean stateChanged = composer.h(state);
                  Object slot = composer.P();
                  if (stateChanged || slot == empty) {
                     slot = new u0.e_2(state, 1);
                     composer.j0(slot);
                  }

                  // Without the row, the caller's modifier goes straight to the thumb with flag 0.
                  AppUtils.switchThumb(modifier, (Function0)slot, checked, composer, 0);
                  composer.p(false);
               }
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
