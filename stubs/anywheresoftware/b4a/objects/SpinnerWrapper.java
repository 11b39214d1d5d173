// Stand-in for the toolkit runtime's SpinnerWrapper: a Spinner of strings.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    /**
     * No ItemClick event is wired here, unlike the runtime's Spinner.
     */
    @Override
    protected Spinner createView(BA ba) {
        Spinner s = new Spinner(ba.context, Spinner.MODE_DROPDOWN);
        s.setAdapter(new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item, new java.util.ArrayList<String>()));
        return s;
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    public void AddAll(BA.IterableList items) {
        for (int i = 0; i < items.getSize(); i++)
            adapter().add(String.valueOf(items.Get(i)));
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        Object o = getObject().getSelectedItem();
        return o == null ? "" : o.toString();
    }
}
