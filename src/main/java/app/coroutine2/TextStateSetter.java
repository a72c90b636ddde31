/*
 * Callback that takes a String, writes it into the query state of a SettingsViewModel2 and returns
 * Unit.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextStateSetter implements Function1 {
    public final int kind;
    public final SettingsViewModel2 state;

    public TextStateSetter(SettingsViewModel2 state, int kind) {

        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // Every branch, including the default, performs the same write to query, so the kind value
        // does not change the outcome; a non-String argument fails with ClassCastException at the
        // cast below.
        int which = this.kind;
        String it2 = (String) it;
        SettingsViewModel2 settingsViewModel2 = this.state;
        switch (which) {
            case 0:
                settingsViewModel2.query.setValue(it2);
                return Unit.INSTANCE;
            case 1:
                settingsViewModel2.query.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                settingsViewModel2.query.setValue(it2);
                return Unit.INSTANCE;
            case 3:
                settingsViewModel2.query.setValue(it2);
                return Unit.INSTANCE;
            case 4:
                settingsViewModel2.query.setValue(it2);
                return Unit.INSTANCE;
            default:
                settingsViewModel2.query.setValue(it2);
                return Unit.INSTANCE;
        }
    }
}
