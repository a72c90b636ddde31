/*
 * Marks a show found to have new episodes; it declares no members.
 */
package com.app.alnezo.data.updates

interface NewEpisodesMarker
