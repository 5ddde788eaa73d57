/*
 * Filter for GridItemAdapter that matches items by word prefix across the adapter's searchable
 * fields. On first use it takes a snapshot of the adapter's current items. Each query filters that
 * snapshot, and the result replaces the adapter's items and notifies the view.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShareFilter extends Filter {
    private GridItemAdapter source;

    private ShareFilter(GridItemAdapter adapter) {
        this.source = adapter;
    }

    ShareFilter(GridItemAdapter adapter, byte b) {
        this(adapter);
    }

    protected final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // The snapshot is taken only once, so each later query starts from the full list and not
        // from the previous result.
        if (this.source.originalItems == null) {
            this.source.originalItems = new ArrayList(this.source.items);
        }
        // A null or empty constraint restores the full snapshot.
        if (constraint == null || constraint.length() == 0) {
            ArrayList list = this.source.originalItems;
            results.values = list;
            results.count = list.size();
            return results;
        }
        // Matching ignores case. With the prefix "bl", a field value of "Dark Blue" matches
        // because "blue" starts with "bl".
        String prefix = constraint.toString().toLowerCase();
        ArrayList values = this.source.originalItems;
        int count = values.size();
        ArrayList newValues = new ArrayList(count);
        // keep every item that has a word starting with the prefix in one of its fields
        for (int i = 0; i < count; i++) {
            Map m = (Map) values.get(i);
            if (m != null) {
                // The loop count comes from targets.length but the fields are read through keys,
                // so keys needs at least that many entries, and each value must be a non-null
                // String.
                int searchFieldCnt = this.source.targets.length;
                fields:
                for (int j = 0; j < searchFieldCnt; j++) {
                    String[] words = ((String) m.get(this.source.keys[j])).split(" ");
                    int wordCount = words.length;
                    for (int k = 0; k < wordCount; k++) {
                        if (words[k].toLowerCase().startsWith(prefix)) {
                            newValues.add(m);
                            // Leaving every field loop at once means each item is added at most
                            // once.
                            break fields;
                        }
                    }
                }
            }
        }
        results.values = newValues;
        results.count = newValues.size();
        return results;
    }

    @SuppressWarnings("unchecked")
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        this.source.items = (List) results.values;
        // An empty result invalidates the data set instead of reporting a change.
        if (results.count > 0) {
            this.source.notifyDataSetChanged();
        } else {
            this.source.notifyDataSetInvalidated();
        }
    }
}
