// Stand-in for the toolkit runtime's ConcreteViewWrapper: a ViewWrapper of any kind of view.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
