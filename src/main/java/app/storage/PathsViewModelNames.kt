package app.storage

/** The saved-paths view model, as the suspend helpers of this package name it. */
typealias SavedPathsModel = PathsViewModel

typealias CountryNode = PathsViewModel
