/*
 * Stand-in for navigation's NavType under the obfuscated name j8.d_2: holds the real type.
 */
package j8;

import androidx.navigation.NavType;

public class d_2 {
    public final NavType<?> real;

    public d_2(NavType<?> real) {
        this.real = real;
    }
}
