/*
 * Adds no members to FeedItem and only fixes its own serialization id.
 */
package unnamed;

public final class ListItemData extends FeedItem {

	private static final long serialVersionUID = 4928038244174773571L;
}
