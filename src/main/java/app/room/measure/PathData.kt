package app.room.measure

/** The saved-path entity, read here for its measure. */
typealias PathData = app.model.PathData
