/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.app.mlounge.data.updates;

public final class UpdatesPlaceholder {
}
