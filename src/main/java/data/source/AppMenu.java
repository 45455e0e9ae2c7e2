/*
 * Gives BinderStub implementations observer bookkeeping and a null drop-down view, and leaves
 * getView and getCount to subclasses.
 */
package data.source;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class AppMenu implements BinderStub {


    /**
     * The list is created on first registration, and it keeps duplicates.
     */
    private List<DataSetObserver> observers;

    @Override
    public View getDropDownView(View view, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) {
            observers = new LinkedList<>();
        }
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            // remove drops only the first matching occurrence.
            observers.remove(observer);
        }
    }

}
