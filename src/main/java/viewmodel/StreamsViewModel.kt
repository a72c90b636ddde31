/*
 * The sources screen's view model under the name that androidx.lifecycle.j0_2 (case 20, the size
 * probe of the listed streams) casts it to.
 */
package viewmodel

typealias StreamsViewModel = SourcesViewModel
