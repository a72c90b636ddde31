/* Stand-in for foundation's context-menu close callback under the renamed name app.menu.CloseHandle. */
package app.menu;

public interface CloseHandle {
    void close();
}
