/*
 * The view-model component's builder state, as Hilt generates it: the application component and
 * the activity's retained component that each view-model component is made from.
 */
package app.stream;

public final class ComponentHolder {
    public final Object appComponent;
    public final Object componentGraph;

    public ComponentHolder(Object appComponent, Object componentGraph) {
        this.appComponent = appComponent;
        this.componentGraph = componentGraph;
    }
}
