/*
 * Plain holder for an amount and a text that starts as an empty string.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

public final class CartMessage {
    public int amount;
    String text = "";

    public CartMessage(WeShopOrderCartView cartView) {
    }
}
