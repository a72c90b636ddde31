/* Plain stand-in for foundation's FocusableNode under the renamed name foundation.FocusableNode: the focus target it requests focus for (DispatchFunction kind 18). */
package foundation

import focus.FocusTargetNode

class FocusableNode(val focusTargetNode: FocusTargetNode)
