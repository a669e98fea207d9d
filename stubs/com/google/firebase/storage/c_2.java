package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage's task under its shrunk name (the SDK is not served here): a is
 * the lock that guards the task's listeners.
 */
public class c_2 {
    public final Object a = new Object();
}
