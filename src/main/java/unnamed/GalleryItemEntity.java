/*
 * FeedListItem subtype that adds nothing but its own serialVersionUID.
 */
package unnamed;

public final class GalleryItemEntity extends FeedListItem {
	private static final long serialVersionUID = -892905031929311426L;
}
