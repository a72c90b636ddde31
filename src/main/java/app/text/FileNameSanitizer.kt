/*
 * The file-name helpers under the name that the channel favourites use: one object, app.storage's.
 */
package app.text

typealias FileNameSanitizer = app.storage.FileNameSanitizer
