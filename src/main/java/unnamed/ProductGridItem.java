/*
 * FeedItem subtype that adds only a fixed serialization id.
 */
package unnamed;

public final class ProductGridItem extends FeedItem {
	private static final long serialVersionUID = -2381610036765268920L;
}
