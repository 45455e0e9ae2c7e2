// Stand-in for databinding's baseAdapters mapper (not served): an empty mapper. Own code.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
