package unnamed;

/** Told where a list has scrolled to, to load the next page near its end. */
public interface ScrollListener {
	void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
