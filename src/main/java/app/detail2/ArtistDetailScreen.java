/*
 * A composable lambda over a MusicArtistDetail with two layouts. Kind 0 opens a node, sets it up,
 * draws the artist image and then a box with a gradient from x1.u_2.h to the active scheme's
 * background on top. Every other kind renders the artist name as text. Both skip their body and
 * call composer.V when composer.S returns false for the changed flags.
 */
package app.detail2;

import app.theme.AppTheme;

import com.app.mlounge.data.remote.model.MusicArtistDetail;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ArtistDetailScreen implements Function2 {
    public final MusicArtistDetail detail;
    public final int kind;

    public ArtistDetailScreen(MusicArtistDetail detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object input, Object changedArg) {
      switch (this.kind) {
         case 0: {
            c1.u_2 composer = (c1.u_2)input;
            int changed = (Integer)changedArg;
            if (!composer.S(changed & 1, (changed & 3) != 2)) {
               composer.V();
            } else {
               // The node, the image and the gradient overlay all use this same modifier.
               b0.c0_2 fillModifier = b0.a2_2.c;
               n2.v0 measurePolicy = b0.o_2.d(q1.c_2.a, false);
               int keyHash = Long.hashCode(composer.T);
               k1.s_2 locals = composer.l();
               q1.r_2 modifier = q1.a_2.c(composer, fillModifier);
               p2.j_2.t.getClass();
               p2.h_2 nodeFactory = p2.i_2.b;
               composer.d0();
               // Branches on the S field, not the method: it calls k with the node factory or
               // calls m0. The c1.k setters that follow run after either path and before any child
               // content.
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.m0();
               }

               c1.k.r(composer, measurePolicy, p2.i_2.f);
               c1.k.r(composer, locals, p2.i_2.e);
               c1.k.l(composer, keyHash, p2.i_2.g);
               c1.k.o(composer, p2.i_2.h);
               c1.k.r(composer, modifier, p2.i_2.d);
               MusicArtistDetail artist = this.detail;
               String imageUrl = artist.getImage();
               String imageModel;
               // A null image url becomes an empty string, so ga.r_2.a is never given a null
               // model.
               if (imageUrl == null) {
                  imageModel = "";
               } else {
                  imageModel = imageUrl;
               }

               ga.r_2.a(imageModel, artist.getName(), fillModifier, null, n2.l_2.a, composer, 1573248, 1976);
               // Gradient overlay drawn over the artist image
               b0.o_2.a(v.n_2.e(fillModifier, fe.a0_2.q(CollectionsKt.listOf((Object[])(new x1.u_2[]{new x1.u_2(x1.u_2.h), new x1.u_2(AppTheme.getActiveScheme().background)})), 0.0F, 0.0F, 14)), composer, 0);
               // Runs only in the branch that called d0, so the two calls stay paired.
               composer.p(true);
            }

            return Unit.INSTANCE;
         }
         default: {
            c1.u_2 composer = (c1.u_2)input;
            int changed = (Integer)changedArg;
            if (!composer.S(changed & 1, (changed & 3) != 2)) {
               composer.V();
            } else {
               String name = this.detail.getName();
               // The style is the d field of the value composer.j returns for z0.p6_2.a, not a
               // fixed style.
               a3.r0_2 style = ((z0.o6_2)composer.j(z0.p6_2.a)).d;
               z0.z5_2.b(name, null, x1.u_2.d, 0L, null, 0L, null, 0L, 2, false, 2, 0, style, composer, 384, 24960, 110586);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
