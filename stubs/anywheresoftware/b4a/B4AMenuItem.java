// Stand-in for the toolkit runtime's B4AMenuItem: an options-menu entry of a generated activity.
package anywheresoftware.b4a;

public class B4AMenuItem {
    public String title;
    public android.graphics.drawable.Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
