/* Plain stand-in for foundation's TextContextMenuDataProvider (newer than the Compose in this build) under the renamed name contextmenu.TextContextMenuDataProvider: data gives the context menu's data. */
package contextmenu

interface TextContextMenuDataProvider {
    fun data(): Any?
}
