/* Stand-in for Coil 3's coil3.request.Options under the renamed name imaging.TvDetailSource: it wraps the real options. */
package imaging

class TvDetailSource(@JvmField val real: coil3.request.Options)
