package app.database

/**
 * Describes the *expected* shape of a single column: its name, type and
 * nullability, the `primaryKey`/`autoIncrement` flags, and the default value
 * (`null` for no default).
 */
data class ExpectedColumn(
    val name: String,
    val type: String,
    val notNull: Boolean,
    val primaryKey: Boolean = false,
    val autoIncrement: Boolean = false,
    val defaultValue: String? = null
)
