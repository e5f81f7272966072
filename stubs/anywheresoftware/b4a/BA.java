// Stand-in for the B4A runtime: BA, the module/event context handed to every sub.
package anywheresoftware.b4a;

public class BA {
}
