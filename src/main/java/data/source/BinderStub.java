/*
 * Declares the adapter-style contract: a view per position, an item count and data-set observer
 * registration.
 */
package data.source;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface BinderStub {


    View getView(int position, View convertView, ViewGroup parent);


    View getDropDownView(View convertView, ViewGroup parent);

    int getCount();

    void registerDataSetObserver(DataSetObserver observer);


    void unregisterDataSetObserver(DataSetObserver observer);
}
