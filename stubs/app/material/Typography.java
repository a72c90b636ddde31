/*
 * Stand-in for material3's Typography under the renamed name app.material.Typography, one link of the
 * typography chain rooted at z0.o6_2.
 */
package app.material;

public class Typography extends z0.o6_2 {
    protected Typography(androidx.compose.material3.Typography t) {
        super(t);
    }
}
