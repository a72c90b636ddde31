/*
 * Empty final class; NewEpisodesNotifier holds one instance of it in a static field.
 */
package com.app.mlounge.data.updates;

public final class NotifierCompanion {
}
