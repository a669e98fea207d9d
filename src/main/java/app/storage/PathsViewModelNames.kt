package app.storage

/** The saved-paths view model, as the suspend helpers of this package name it. */
typealias SavedPathsModel = PathsViewModel

typealias CountryNode = PathsViewModel

/** The saved-paths view model, as PathLimitFragment names it. */
typealias PathDataViewModel = PathsViewModel
