/*
 * Handles a string result according to kind, writing it into one of two observable holders. Kinds
 * 0 and 1 set busy to FALSE and store the string in value. Every other kind stores the string in
 * busy and clears value, but only for input of at most four digits.
 */
package app.ui3;

import app.coroutine.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldHandler implements Function1 {
    public final int kind;
    public final f1_2 busy;
    public final f1_2 value;

    public TextFieldHandler(f1_2 busy, f1_2 value, int kind) {
        this.kind = kind;
        this.busy = busy;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        f1_2 valueState = this.value;
        String str = (String) obj;
        f1_2 busyState = this.busy;
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException on null input, so every kind rejects null
                // before any state changes.
                str.getClass();
                busyState.setValue(Boolean.FALSE);
                valueState.setValue(str);
                break;
            case 1:
                str.getClass();
                busyState.setValue(Boolean.FALSE);
                valueState.setValue(str);
                break;
            case 2:
                str.getClass();
                // Accepts only input of at most four digits.
                if (str.length() <= 4) {
                    int index = 0;
                    while (true) {
                        if (index < str.length()) {
                            // Character.isDigit accepts any Unicode digit, not only ASCII 0–9. For
                            // example, "0420" reaches the else branch and is stored, while "12a"
                            // stops at index 2 and "12345" fails the length test, leaving both
                            // holders unchanged. Empty input is accepted.
                            if (!Character.isDigit(str.charAt(index))) {
                                break;
                            }
                            index++;
                        } else {
                            busyState.setValue(str);
                            valueState.setValue(null);
                            break;
                        }
                    }
                }
                break;
            default:
                str.getClass();
                if (str.length() <= 4) {
                    int index = 0;
                    while (true) {
                        if (index < str.length()) {
                            if (!Character.isDigit(str.charAt(index))) {
                                break;
                            }
                            index++;
                        } else {
                            busyState.setValue(str);
                            valueState.setValue(null);
                            break;
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
