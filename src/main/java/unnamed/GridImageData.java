/*
 * Adds no members to FeedListItem and only fixes its own serialization id.
 */
package unnamed;

public final class GridImageData extends FeedListItem {

	private static final long serialVersionUID = 6743961097064079874L;
}
