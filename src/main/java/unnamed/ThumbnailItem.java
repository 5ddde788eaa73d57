/*
 * FeedListItem subtype that adds only a fixed serialization id.
 */
package unnamed;

public final class ThumbnailItem extends FeedListItem {
	private static final long serialVersionUID = -7839830289773029825L;
}
