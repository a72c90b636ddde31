package app.database

/**
 * One table's worth of expectations: its name, the ordered list of columns,
 * and its indices.
 */
data class TableSpec(
    val name: String,
    val columns: List<ExpectedColumn>,
    val indices: List<Any> = emptyList()
)
