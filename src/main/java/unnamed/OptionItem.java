/*
 * One option row: title is the row text, and type becomes the adapter's item id and picks the
 * row's click listener; the activity argument is unused.
 */
package unnamed;

import com.pelnolin.client3207809.OptionListActivity;

public final class OptionItem
{
  String title = "";
  int type = 0;

  public OptionItem(OptionListActivity activity, String itemTitle, int itemType) {
    this.title = itemTitle;
    this.type = itemType;
  }
}
