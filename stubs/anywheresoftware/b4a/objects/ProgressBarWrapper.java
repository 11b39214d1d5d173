// Stand-in for the toolkit runtime's ProgressBarWrapper: an indeterminate ProgressBar.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar createView(BA ba) {
        ProgressBar p = new ProgressBar(ba.context);
        // Always indeterminate here, unlike the runtime's, which shows a Progress value.
        p.setIndeterminate(true);
        return p;
    }
}
