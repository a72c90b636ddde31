/*
 * Draws an image in one of two ways, fixed by which constructor ran. Variant 0 passes an image
 * vector and its description to z0.k1_2.b. Variant 1 calls the stored p5_2's a method with the
 * stored modifier, size and tint.
 */
package app.player;

import app.ui.layout.a2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.p5_2;

public final class LabelContent implements Function2 {

    public final int variant;

    public final Object image;

    public final float size;

    /**
     * Holds a String in variant 0 and a q1.r_2 modifier in variant 1; invoke casts it according to
     * variant.
     */
    public final Object descriptionOrModifier;

    public final long tint;

    public LabelContent(float size, d2.f_2 imageVector, String description, long tint) {
        this.variant = 0;
        this.size = size;
        this.image = imageVector;
        this.descriptionOrModifier = description;
        this.tint = tint;
    }

    public LabelContent(p5_2 painter, q1.r_2 modifier, float size, long tint, int unused) {
        this.variant = 1;
        this.image = painter;
        this.descriptionOrModifier = modifier;
        this.size = size;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                c1.u_2 composer = (c1.u_2) obj;
                int changedFlags = (Integer) obj2;
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    long color = this.tint;
                    // a2_2.n receives 60% of size, so a size of 40 gives 24.
                    z0.k1_2.b((d2.f_2) this.image, (String) this.descriptionOrModifier, a2_2.n(q1.o_2.b, this.size * 0.6f), color, composer, 0, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ((p5_2) this.image).a((q1.r_2) this.descriptionOrModifier, this.size, this.tint, (c1.u_2) obj, c1.k.v(3073));
                return Unit.INSTANCE;
        }
    }
}
