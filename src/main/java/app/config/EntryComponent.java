/*
 * The activity component's own type, as Hilt generates it for MainActivity.
 */
package app.config;

public interface EntryComponent {
}
