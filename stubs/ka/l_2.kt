/* Stand-in for Coil 3's SourceFetchResult (source, MIME type, data source) under the renamed name ka.l_2: the real class. */
package ka

typealias l_2 = coil3.fetch.SourceFetchResult
