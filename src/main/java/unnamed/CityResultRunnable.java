/*
 * Loads the sub-cities of the region the user tapped and either opens a deeper selection screen or
 * shows a prompt dialog. The tapped item is found through the owner listener's adapter and
 * position. Its id is sent to ApiHelper.getCityList. There are three outcomes: a failed result
 * shows the server message, sub-cities open BaseActivity for result, and no sub-cities shows a
 * fixed error. The view's progress dialog is dismissed on every path, including exceptions.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopSelectCityView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

final class CityResultRunnable
  implements Runnable
{

  /**
   * Gives access to the adapter, its city list, the tapped position and the owning city view.
   */
  private RegionItemClickListener owner;

  CityResultRunnable(RegionItemClickListener taskHolder)
  {
      owner = taskHolder;
  }

  @Override
  public final void run()
  {
    try {
      // Runs synchronously, so the blocking request happens on whatever thread executes this
      // runnable.
      CityListResult cityListResult = ApiHelper.getCityList(WeShopSelectCityView.getActivity(this.owner.adapter.cityView), ((RegionItem)this.owner.adapter.cities.get(this.owner.position)).id);
      if (!cityListResult.result.success) {
          new AlertDialog.Builder(WeShopSelectCityView.getActivity(this.owner.adapter.cityView)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(cityListResult.result.message).setNeutralButton(R.string.close, new ResultDismissListener(this)).show();
      } else if (cityListResult.hasSubCities) {
        // Pushes the tapped city onto the view's breadcrumb list so the next screen receives the
        // full path.
        WeShopSelectCityView.getPreCities(this.owner.adapter.cityView).add(this.owner.adapter.cities.get(this.owner.position));
        Intent intent = new Intent(WeShopSelectCityView.getActivity(this.owner.adapter.cityView), BaseActivity.class);
        Bundle bundle = new Bundle();
        // Prepends the whole path, including the city just pushed, to the fetched list. With path
        // [A] and tapped B, the new screen's list starts A, B and then the sub-cities.
        cityListResult.cities.addAll(0, WeShopSelectCityView.getPreCities(this.owner.adapter.cityView));
        bundle.putSerializable("cityListInfo", cityListResult);
        bundle.putInt("level", 1 + WeShopSelectCityView.getLevel(this.owner.adapter.cityView));
        // The path is cloned before the pop below, so the extras keep [A, B] while the view's own
        // list goes back to [A].
        bundle.putParcelableArrayList("preCity", (ArrayList<? extends Parcelable>)WeShopSelectCityView.getPreCities(this.owner.adapter.cityView).clone());
        // Pops the city pushed above, so this view's path is unchanged if the user returns without
        // choosing.
        WeShopSelectCityView.getPreCities(this.owner.adapter.cityView).remove(-1 + WeShopSelectCityView.getPreCities(this.owner.adapter.cityView).size());
        intent.putExtras(bundle);
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 200005;
        intent.putExtra("ActionItem", actionItem);
        // Request code 60234 identifies this launch when the result comes back to the activity.
        WeShopSelectCityView.getActivity(this.owner.adapter.cityView).startActivityForResult(intent, 60234);
      }
      else {
          new AlertDialog.Builder(WeShopSelectCityView.getActivity(this.owner.adapter.cityView)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.shoperror6).setNeutralButton(R.string.close, new ErrorDismissListener(this)).show();
      }
      WeShopSelectCityView.getProgressDialog(this.owner.adapter.cityView).dismiss();
    }
    catch (Exception e) {
      // Dismisses the dialog here too, so a failed request or a bad position never leaves the
      // spinner showing.
      WeShopSelectCityView.getProgressDialog(this.owner.adapter.cityView).dismiss();
      e.printStackTrace();
    }
  }
}
