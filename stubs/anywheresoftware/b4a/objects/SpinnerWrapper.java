// Stand-in for the toolkit runtime's SpinnerWrapper: a Spinner of strings raising itemclick.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @Override
    protected Spinner createView(BA ba) {
        Spinner s = new Spinner(ba.context, Spinner.MODE_DROPDOWN);
        s.setAdapter(new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item, new java.util.ArrayList<String>()));
        return s;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        if (eventName.length() > 0 && ba.subExists(eventName + "_itemclick")) {
            getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, parent.getItemAtPosition(position));
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    public void Add(String item) {
        adapter().add(item);
    }

    public void AddAll(BA.IterableList items) {
        for (int i = 0; i < items.getSize(); i++)
            adapter().add(String.valueOf(items.Get(i)));
    }

    public void Clear() {
        adapter().clear();
    }

    public int getSize() {
        return adapter().getCount();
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
