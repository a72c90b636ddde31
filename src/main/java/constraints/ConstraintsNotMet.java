/*
 * Value type wrapping an int reason code; two instances are equal exactly when their codes match,
 * and both hashCode and toString derive from that code alone.
 */
package constraints;

import text.KeyBuilder;

public final class ConstraintsNotMet extends AdultResolveTask {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        // Renders as ConstraintsNotMet(reason=N), with the code in place of N.
        return KeyBuilder.build(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
