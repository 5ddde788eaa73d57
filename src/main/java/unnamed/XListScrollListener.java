/*
 * Scroll listener type for the list, adding nothing to the standard one.
 */
package unnamed;

import android.widget.AbsListView;

public interface XListScrollListener extends AbsListView.OnScrollListener { // 扩展OnScrollListener
}
