/*
 * Stand-in for the state element whose value SwitchFunction kind 27 reads, under the renamed name
 * app.state.Element2.
 */
package app.state;

public class Element2 {
    public Object value;
}
