/*
 * Plain pair of label and value strings; the ActionView argument is not stored.
 */
package unnamed;

import com.pelnolin.client3207809.view.ActionView;

public final class ActionTextPair {
  public String label;
  public String value;

  public ActionTextPair(ActionView view, String l, String v) {
    this.label = l;
    this.value = v;
  }
}
