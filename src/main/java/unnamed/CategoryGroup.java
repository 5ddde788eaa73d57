package unnamed;

public final class CategoryGroup extends FeedItem {
   /**
    * Changing this serial id breaks deserializing instances written with the old one.
    */
   private static final long serialVersionUID = 993108215512626027L;
}
