/*
 * A serializable feed list item that adds no fields or behaviour of its own.
 */
package unnamed;

public final class DishGroup extends FeedListItem {
   private static final long serialVersionUID = 8349953933591718290L;
}
