/*
 * Holds two dynamic item media values as a pair; the view argument is not stored.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class DualValueHolder {
    public DynamicItemMedia first;
    public DynamicItemMedia second;

    public DualValueHolder(WeShopPersonalCenterView centerView) {
    }
}
