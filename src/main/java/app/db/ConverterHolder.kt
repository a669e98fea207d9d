package app.db

/**
 * Queries of one table with the table's adapters, as SQLDelight's generated Queries keep them;
 * app.settings.MultiLambda kind 5 reads a row's column 0 through wrapper's converter.
 */
class ConverterHolder(@JvmField val driver: g3.g_2, @JvmField val wrapper: Any)
