// Stand-in for the B4A runtime: LayoutValues, the screen values a designer script is run with (the scripts read none;
// the scale comes as its own argument).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
