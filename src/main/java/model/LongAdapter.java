package model;

/** Turns a column value stored as an INTEGER into its type and back (a column adapter). */
public interface LongAdapter {
    Object decode(Long databaseValue);

    Object encode(Object value);
}
