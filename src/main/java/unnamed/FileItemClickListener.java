/*
 * Handles a tap on one file-list row by the fixed position it was created with. Row 0 moves up to
 * the parent of the path stored there. A directory row descends into that directory, and a file
 * row asks for confirmation before its path is returned.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelnolin.client3207809.FileListActivity;
import com.pelnolin.client32078094878.R;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener 
{
	private int position;
    final FileListAdapter adapter;

    FileItemClickListener(FileListAdapter ad, int arg)
    {
    	this.adapter = ad;
    	this.position = arg;
    }

    @Override
    public final void onClick(final View arg0)
    {
    	final int pos = position;
    	File f;
    	
    	// The size check makes any position beyond the current path list do nothing.
    	if(FileListActivity.getFilePaths(adapter.activity).size()>position)
    	{
            if(position==0)
            {
        		f = new File(FileListActivity.getFilePaths(adapter.activity).get(pos));
        		// At the root the parent is null, so tapping the back row there has no effect.
        		if(f.getParent() != null)
        		{
        			FileListActivity.listDirectory(adapter.activity, f.getParent(),f.getParentFile().listFiles());
        		}
            }
            else
            {
            	f = new File(FileListActivity.getFilePaths(adapter.activity).get(pos));
        		if(f.isDirectory())
        		{
        			FileListActivity.listDirectory(adapter.activity, f.getAbsolutePath(),f.listFiles());
        		}
        		else
			{
				String filename = FileListActivity.getFilePaths(adapter.activity).get(pos);
				AlertDialog.Builder ab = new AlertDialog.Builder(arg0.getContext())
						.setIcon(R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.warnstring4)
						.setPositiveButton(R.string.ensure, new EnsureClickListener(
								this, filename))
						.setNegativeButton(R.string.cancel,new
								CancelClickListener(this));

				ab.show();
			}
            }
    	}
    }

}
