/*
 * Stand-in for runtime-saveable's Saver under the renamed name app.saving.ComposeNodeSlot: save
 * takes the scope under its renamed type (app.saving.ComposeNodeState), and the real Saver's save
 * hands on to it, so a slot passes wherever Compose expects a Saver.
 */
package app.saving;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public interface ComposeNodeSlot extends Saver<Object, Object> {
    Object save(ComposeNodeState scope, Object value);

    @Override
    default Object save(SaverScope scope, Object value) {
        return save(scope instanceof ComposeNodeState ? (ComposeNodeState) scope : (ComposeNodeState) scope::canBeSaved, value);
    }
}
