/*
 * Stand-in for a Coil 3 decoder ServiceLoader target (coil3.util.DecoderServiceLoaderTarget, of the
 * default priority 0), under the name SortComparator kind 7 takes.
 */
@file:OptIn(InternalCoilApi::class)

package app.primary

import coil3.annotation.InternalCoilApi
import coil3.util.DecoderServiceLoaderTarget

interface PrimarySource : DecoderServiceLoaderTarget
