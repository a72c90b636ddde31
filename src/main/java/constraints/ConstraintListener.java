/*
 * Callback that receives the new constraint state whenever a work item's constraints change.
 */
package constraints;

import app.sqlite.query.ConstraintWork;

public interface ConstraintListener {
    void onConstraintsChanged(ConstraintWork constraintWork, AdultResolveTask state);
}
