/*
 * Stand-in for WorkManager's DAO query blocks that R8 merged under the renamed name app.query.IdQuery,
 * run on a connection for one work spec id: kind 6 is WorkNameDao.getNamesForWorkSpecId (its unique
 * names), kind 18 WorkTagDao.getTagsForWorkSpecId (its tags).
 */
package app.query

import app.db.sqlite.SqlDatabase

class IdQuery(private val id: String, private val kind: Int) : (SqlDatabase) -> List<String> {
    override fun invoke(db: SqlDatabase): List<String> =
        db.prepare(
            when (kind) {
                6 -> "SELECT name FROM workname WHERE work_spec_id=?"
                18 -> "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
                else -> throw IllegalArgumentException("kind $kind")
            }
        ).use { s ->
            s.bindText(1, id)
            buildList { while (s.step()) add(s.getText(0)) }
        }
}
