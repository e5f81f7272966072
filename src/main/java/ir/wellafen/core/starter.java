/*
 * Declares an empty starter class with no members.
 */
package ir.wellafen.core;

public class starter {
}
