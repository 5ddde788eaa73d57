/*
 * FeedItem subtype that adds nothing but its own serialVersionUID.
 */
package unnamed;

public final class ShopItemEntity extends FeedItem{
	private static final long serialVersionUID = 8604898584680726441L;
}
