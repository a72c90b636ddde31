/*
 * Stand-in for ui's DelegatableNodeKt under the obfuscated name p2.m_2: g is requireLayoutNode,
 * of which the callers read only V, the view configuration (here the pointer scope's own).
 */
package p2;

public final class m_2 {
    private m_2() {
    }

    public static Node g(k2.s0_2 node) {
        return new Node(new q2.v2_2(node.real().getViewConfiguration()));
    }

    /** The layout node as far as the callers read it. */
    public static final class Node {
        public final q2.v2_2 V;

        Node(q2.v2_2 viewConfiguration) {
            this.V = viewConfiguration;
        }
    }
}
