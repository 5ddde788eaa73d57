/*
 * Inflates the catalogue layout, hands its ListView to the activity, and starts browsing at the
 * file-system root "/" by passing its listing to listDirectory.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.FileListActivity;
import com.pelnolin.client32078094878.R;

import java.io.File;

public final class CatalogView extends RelativeLayout
{
    public CatalogView(FileListActivity act, Context context)
    {
        super(context);
        inflate(context, R.layout.catalog, this);
        act.listView = (ListView)findViewById(R.id.catalist);
        act.setTitleAndAdapter(null,null);
        String rootPath = "/";
	    // File.listFiles returns null when the directory can't be read.
	    FileListActivity.listDirectory(act, rootPath,new File(rootPath).listFiles());
    }
}
