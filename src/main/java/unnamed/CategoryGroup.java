/*
 * Builds a category group from one JSON object by reading its ID and Name, then wrapping each
 * element of the Children array, in array order, as a CategoryItem in the children list.
 */
package unnamed;

import java.util.ArrayList;

public final class CategoryGroup extends FeedItem {
   private static final long serialVersionUID = 993108215512626027L;
   public long id;
   public String name;
   public ArrayList<CategoryItem> children = new ArrayList<CategoryItem>();

   /** A shop category (keys ID, Name, Children) with its sub-categories. */
   public CategoryGroup(JsonObject jo) {
      this.id = jo.getLong("ID");
      this.name = jo.getString("Name");
      JsonArray array = jo.getArray("Children");
      for (int i = 0; i < array.size(); i++)
         this.children.add(new CategoryItem(array.get(i)));
   }
}
