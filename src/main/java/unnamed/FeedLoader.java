package unnamed;

/** Loads the next page of a list; the list adapters hold it for their page. */
public interface FeedLoader {
}
