/*
 * Stand-in for ComposeUiNode.Constructor's type (the node factory, a Function0) under the
 * obfuscated name p2.h_2: hands on to the real factory.
 */
package p2;

import kotlin.jvm.functions.Function0;

public final class h_2 implements app.node.ComposeUiNodeFactory, app.node.NodeFactory,
        app.ui.node.ComposeUiNodeFactory, node.NodeFactory, node.NodeConstructor, p2.NodeFactory, uinode.ComposeUiNodeFactory {
    private final Function0<?> real;

    public h_2(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
