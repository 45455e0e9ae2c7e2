/*
 * Registers one layout in a static lookup table and names the library's base-adapters mapper as
 * the only dependency to consult for other bindings.
 */
package com.ralnotix.slots.app;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray layoutIdMap = new SparseIntArray(1);
    static {
        layoutIdMap.put(R.layout.activity_login_register, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
