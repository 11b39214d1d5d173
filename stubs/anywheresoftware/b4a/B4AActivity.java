// Stand-in for the toolkit runtime's B4AActivity: marks the generated activities.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
