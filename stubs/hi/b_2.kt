/* Stand-in for org.json's JSONException under the renamed name hi.b_2. */
package hi

typealias b_2 = org.json.JSONException
