/*
 * A profiles row under the name that androidx.lifecycle.j0_2 (case 18, the default profile toggle)
 * reads it by.
 */
package entity

typealias Profile = app.db.entity.Profile
