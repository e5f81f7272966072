/*
 * Declares an empty public class act with no fields or methods.
 */
package ir.wellafen.core;

public class act {
}
