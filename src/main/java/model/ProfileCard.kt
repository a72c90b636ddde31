/* A stored profile under the name MultiBlockCoroutine's refreshProfileUser takes it by. */
package model

typealias ProfileCard = app.db.entity.Profile
