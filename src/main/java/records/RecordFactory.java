package records;

/** Builds a location record from the 21 columns of its table row, in row order. */
public interface RecordFactory {
    Object create(Object id, Object latitude, Object longitude, Object altitude, Object accuracy,
            Object time, Object provider, Object speed, Object address, Object alias,
            Object isFavorite, Object isHistory, Object dateAndTime, Object description,
            Object coordinateType, Object raw, Object labeled, Object isFromGps,
            Object w3wordsCache, Object lastModified, Object labelId);
}
