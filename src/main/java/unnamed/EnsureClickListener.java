/*
 * Positive button of the file-confirmation dialog. It returns the chosen file path to the caller
 * as the result Intent's action with RESULT_OK, then finishes the file list activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class EnsureClickListener implements android.content.DialogInterface.OnClickListener
{
	private FileItemClickListener parent;
    private String filePath;

    EnsureClickListener(FileItemClickListener listener, String filename)
    {
    	this.parent = listener;
    	filePath = filename;
    }

    @Override
    public final void onClick(DialogInterface dialog, int arg1)
    {
    	Intent i = new Intent().setAction(filePath);
    	parent.adapter.activity.setResult(Activity.RESULT_OK,i);
    	parent.adapter.activity.finish();
    }

}
