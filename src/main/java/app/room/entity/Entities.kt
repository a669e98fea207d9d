package app.room.entity

/** A saved path, as stored in table PathData. */
typealias SavedPath = app.model.PathData

/** A point of a saved path, as stored in table PathLocationData. */
typealias PathPoint = app.model.PathLocationData
