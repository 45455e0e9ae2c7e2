// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (not served):
// only the member the app's mapper calls. Own code.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
