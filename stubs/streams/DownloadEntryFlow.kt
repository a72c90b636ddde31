/*
 * Stand-in for kotlinx.coroutines' Flow under the renamed name streams.DownloadEntryFlow, the type
 * that FlowBuilder.create returns: the rows that a query block reads, again on each change of its
 * tables.
 */
package streams

import kotlinx.coroutines.flow.Flow

interface DownloadEntryFlow : Flow<List<Any>>
