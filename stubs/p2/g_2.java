/*
 * Stand-in for the type of ComposeUiNode's setters (a Function2 of node and value) under the
 * obfuscated name p2.g_2: hands on to the real setter.
 */
package p2;

import kotlin.jvm.functions.Function2;

public final class g_2 implements Function2<Object, Object, Object>, app.node.NodeSetter, node.NodeSetter {
    private final Function2<Object, Object, ?> real;

    public g_2(Function2<?, ?, ?> real) {
        this.real = (Function2<Object, Object, ?>) real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
