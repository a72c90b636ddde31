/*
 * Empty final class with no members, fields or methods.
 */
package com.app.mlounge.data.providers;

public final class ProvidersPlaceholderD {}
