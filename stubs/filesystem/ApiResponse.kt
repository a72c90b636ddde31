/* Stand-in for an okio Source of a response body under the renamed name filesystem.ApiResponse. */
package filesystem

open class ApiResponse(real: okio.Source) : BodySource(real)
