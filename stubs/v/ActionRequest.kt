/*
 * Stand-in for the alignment-lines argument of a layout's MeasureScope.layout call (n2.MeasureScope
 * .measureItems), an R8 lambda group under the renamed name v.ActionRequest; kind 21 adds no lines.
 */
package v

class ActionRequest(val kind: Int)
