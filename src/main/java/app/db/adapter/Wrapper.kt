package app.db.adapter

/** The column adapters of one table (SQLDelight's generated Table.Adapter); converter maps column 0. */
class Wrapper(@JvmField val converter: g4.E_2<*, *>)
