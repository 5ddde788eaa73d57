/*
 * Runs on the UI handler after ContentLoader receives a failed status. It stores that status on
 * the view and replaces the list adapter with a single row that shows the server message.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListFullView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class ListResultPoster implements Runnable {
    private String text;
    private ApiResult item;
    private ContentLoader outer;

    ListResultPoster(final ContentLoader outer, final ApiResult item, final String text) {
        this.outer = outer;
        this.item = item;
        this.text = text;
    }

    @Override
    public final void run() {
        // The status is stored before the list is replaced, so the view keeps the failed result.
        this.outer.view.setResult(this.item);
        // Show the server's message as the only list row
        final ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("text", this.text);
        list.add(hashMap);
        // The key "text" in the map and in the from-array must match, so the adapter binds the
        // message to R.id.loadingtext in the listresultitem layout.
        final ImageTextAdapter gridItemAdapter = new ImageTextAdapter(CListFullView.getHostActivity(this.outer.view), list, R.layout.listresultitem, new String[] { "text" }, new int[] { R.id.loadingtext });
        CListFullView.getListView(this.outer.view).setAdapter(gridItemAdapter);
    }
}
