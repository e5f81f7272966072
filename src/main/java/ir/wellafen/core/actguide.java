/*
 * An empty public class that declares no fields or methods.
 */
package ir.wellafen.core;

public class actguide {
}
