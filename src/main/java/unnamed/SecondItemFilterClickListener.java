/*
 * Launches the second action of an order goods item. When that action's type is 235, it first
 * rewrites the action's filter parameter with one character taken after "FilterType=" in the
 * adapter's activity action, or 0 when there is none. A short filter suffix already present is
 * removed first, so repeated clicks replace the value instead of stacking it.
 */
package unnamed;

import android.view.View;

final class SecondItemFilterClickListener implements View.OnClickListener {

    private OrderDetailAdapter parent;

    private OrderGoods item;

    SecondItemFilterClickListener(OrderDetailAdapter adapter,
                                  OrderGoods orderGoods) {

        this.parent = adapter;
        this.item = orderGoods;
    }

    @Override
    public final void onClick(View arg0) {

        int actionParamIndex;

        // Index 1 is read, so the item must carry at least two actions. t is the same object as
        // actions.get(1), so the rewrite stays on the item.
        ActionItem t = this.item.actions.get(1);

        if (this.item.actions.get(1).actionType == 235) {

            actionParamIndex = this.parent.activity.actionItem.actionParam
                    .indexOf("FilterType=");

            if (actionParamIndex >= 0) {

                // the filter value is the character right after "FilterType="
                int valueStart = actionParamIndex + "FilterType=".length();

                // Example: item parameter "id=7&FilterType=1" with activity value 3 becomes "id=7"
                // + "&FilterType=3".
                t.actionParam = withoutFilterSuffix(this.item.actions
                        .get(1).actionParam)
                        + "&FilterType="
                        + this.parent.activity.actionItem.actionParam
                        .substring(valueStart,
                                Math.min(valueStart + 1,
                                        this.parent.activity.actionItem.actionParam.length()));

            } else {

                t.actionParam = withoutFilterSuffix(this.item.actions.get(1).actionParam)
                        + "&FilterType=0";
            }
        }

        ActionLauncher.startAction(this.parent.activity,
                this.item.actions.get(1), null);
    }

    /**
     * Strips a trailing "&FilterType=" followed by at most one character. A longer tail is kept,
     * so "x&FilterType=12" stays as it is (15 - 1 = 14 is more than 13).
     */
    private static String withoutFilterSuffix(String param) {
        if (param == null) {
            return null;
        }
        int i = param.lastIndexOf("&FilterType=");
        if (i >= 0 && param.length() - i <= "&FilterType=".length() + 1) {
            return param.substring(0, i);
        }
        return param;
    }
}
