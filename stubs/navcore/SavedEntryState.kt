/* Plain stand-in for navigation's NavBackStackEntryState, built from its saved bundle, under the renamed name navcore.SavedEntryState. */
package navcore

import android.os.Bundle

class SavedEntryState(val state: Bundle)
