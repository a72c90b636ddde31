/*
 * Holds back a call to AuthApi.ItemListSection until a two-argument invocation supplies a c1.u_2.
 * It then forwards all fourteen values captured at construction, in their constructor order.
 */
package app.ref;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Set keys;
    public final boolean enabled;
    public final e0.z_2 theme;
    public final Map colorMap;
    public final Map sizeMap;
    public final Map textMap;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onChange;
    public final Function1 onAction;
    public final String label;
    public final Function0 onClose;
    public final boolean expanded;

    /**
     * The last int argument becomes kind. Both kinds run the same call, so its value does not
     * change the result.
     */
    public PairLambda(List list, Set set, boolean z, e0.z_2 theme, Map map, Map map2, Map map3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, String str, Function0 function0, boolean z2, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.keys = set;
        this.enabled = z;
        this.theme = theme;
        this.colorMap = map;
        this.sizeMap = map2;
        this.textMap = map3;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.onChange = function13;
        this.onAction = function14;
        this.label = str;
        this.onClose = function0;
        this.expanded = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed = c1.k.v(805306369);
                // Fields are passed through unchanged, so a null map, label or callback reaches
                // ItemListSection as null.
                AuthApi.ItemListSection(this.items, this.keys, this.enabled, this.theme, this.colorMap, this.sizeMap, this.textMap, this.onSelect, this.onDismiss, this.onChange, this.onAction, this.label, this.onClose, this.expanded, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed = c1.k.v(805306369);
                AuthApi.ItemListSection(this.items, this.keys, this.enabled, this.theme, this.colorMap, this.sizeMap, this.textMap, this.onSelect, this.onDismiss, this.onChange, this.onAction, this.label, this.onClose, this.expanded, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
