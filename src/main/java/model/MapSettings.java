package model;

/**
 * Settings that a map controller applies in one go (MapController.applySettings); no map reads any
 * yet, so it carries none.
 */
public final class MapSettings {
}
