package model;

/** Turns a column value stored as a REAL into its type (a column adapter). */
public interface DoubleAdapter {
    Object decode(Double databaseValue);
}
