/*
 * A list key selector of another merged lambda group (the season's episode grid uses kind 19): it
 * keys an item as app.settings.SelectorFunction does.
 */
package app.list

import app.settings.SelectorFunction

class ItemKeyLambda(kind: Int) : SelectorFunction(kind)
