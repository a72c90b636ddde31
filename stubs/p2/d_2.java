/*
 * Stand-in for the type of the node block that the composer applies when a layout node is
 * inserted (a Function1 of the node) under the obfuscated name p2.d_2. Compose 1.7 has no such
 * block, so it leaves the node as it is.
 */
package p2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Object, Object>, kotlin.jvm.functions.Function2<Object, Object, Object>, app.node.NodeSetter, node.NodeSetter, node.NodeCheck, node.NodeModifierSetter {
    d_2() {
    }

    @Override
    public Object invoke(Object node) {
        return Unit.INSTANCE;
    }

    /** As a setter (node.NodeSetter): the value is not applied either. */
    @Override
    public Object invoke(Object node, Object value) {
        return Unit.INSTANCE;
    }
}
