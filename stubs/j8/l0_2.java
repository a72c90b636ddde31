/*
 * Stand-in for navigation's NavType companion under the obfuscated name j8.l0_2: a is IntType,
 * i is StringType, under the renamed type j8.d_2.
 */
package j8;

import androidx.navigation.NavType;

public final class l0_2 {
    public static final d_2 a = new d_2(NavType.IntType);
    public static final d_2 i = new d_2(NavType.StringType);

    private l0_2() {
    }
}
