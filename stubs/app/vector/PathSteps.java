/* Stand-in for ui-graphics' PathBuilder under the renamed name app.vector.PathSteps. */
package app.vector;

public class PathSteps extends PathBuilder {
    public PathSteps(int unused) {
        super(unused);
    }
}
