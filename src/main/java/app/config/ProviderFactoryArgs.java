/*
 * The application component's own type, as Hilt generates it for the application: the holder's
 * component is cast to it before it is cast to AppComponent.
 */
package app.config;

public interface ProviderFactoryArgs {
}
