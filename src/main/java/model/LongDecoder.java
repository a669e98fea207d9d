package model;

/** Turns a column value stored as an INTEGER into its type (the reading half of a column adapter). */
public interface LongDecoder {
    Object decode(Long databaseValue);
}
