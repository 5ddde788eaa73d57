/*
 * Callbacks a list fires for a pull-down refresh and for loading more items.
 */
package unnamed;

//下拉刷新、加载更多 回调
public interface XListRefreshCallback {
	void onRefresh();

	void onLoadMore();
}
