// Stand-in for the maker's adapter helpers (not served): BRVAH provider adapter whose items are all drawn by type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
        super();
    }

    public StkProviderMultiAdapter(int spanCount) {
        super();
        setGridSpanSizeLookup((manager, viewType, position) -> viewType == 1 ? 1 : spanCount);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    public List<T> getValidData() {
        return getData();
    }
}
