/*
 * Launches the first action of an order goods item. When that action's type is 235, it first adds
 * a filter to the action's parameter: one character taken after "FilterType=" in the adapter's
 * activity action, or 0 when that parameter has none.
 */
package unnamed;

import android.view.View;

final class FirstItemFilterClickListener implements View.OnClickListener {

    private OrderDetailAdapter parent;

    private OrderGoods item;

    FirstItemFilterClickListener(OrderDetailAdapter adapter,
                                 OrderGoods orderGoods) {

        this.parent = adapter;
        this.item = orderGoods;
    }

    @Override
    public final void onClick(View arg0) {

        int actionParamIndex;
        // t is the same object as actions.get(0), so the parameter change below is stored on the
        // item and seen by later clicks.
        ActionItem t = this.item.actions.get(0);

        if (this.item.actions.get(0).actionType == 235) {

            actionParamIndex = this.parent.activity.actionItem.actionParam
                    .indexOf("FilterType=");

            if (actionParamIndex >= 0) {

                // the filter value is the character right after "FilterType="
                int valueStart = actionParamIndex + "FilterType=".length();

                // Example: activity parameter "a=1&FilterType=2x" gives the suffix
                // "&FilterType=2". When the key ends the string, Math.min keeps substring in
                // bounds and the suffix becomes "&FilterType=".
                t.actionParam = withFilter(this.item.actions
                        .get(0).actionParam,
                        "&FilterType="
                        + this.parent.activity.actionItem.actionParam
                        .substring(valueStart,
                                Math.min(valueStart + 1,
                                        this.parent.activity.actionItem.actionParam.length())));

            } else {

                t.actionParam = withFilter(this.item.actions.get(0).actionParam,
                        "&FilterType=0");
            }
        }

        ActionLauncher.startAction(this.parent.activity, t, null);

    }

    /**
     * Appends the suffix only when the parameter does not already end with it, so a repeat click
     * with the same value leaves the parameter unchanged.
     */
    private static String withFilter(String param, String suffix) {
        return param != null && param.endsWith(suffix) ? param : param + suffix;
    }
}
