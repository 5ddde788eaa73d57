/*
 * Shares text through the system chooser. The constructor shows a loading dialog at once, and
 * execute expects a suffix string first and the text second. The background step only pulls those
 * out. The post step builds a plain-text send intent whose body stays within 140 characters, opens
 * the chooser and closes the dialog. An empty suffix only closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.pelnolin.client32078094878.R;

final class ShareTextTask extends AsyncTask {

	/**
	 * Created and shown in the constructor, so the task must be built on the UI thread.
	 */
	private LoadingDialog dialog = null;
	private Activity activity = null;
	private String text = "";

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected Object doInBackground(Object[] result) {
		return extractArgs(result);
		
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	protected void onPostExecute(Object result) {
		String result2 = (String)result;
		// extractArgs never returns null, so this check sees either a string or "".
		if (result2.equals("")) {
			dialog.dismiss();
			return;
		}			
			
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(
				Intent.EXTRA_SUBJECT,
				this.activity.getString(R.string.share2u) + text);

		// The budget is 140 minus the fixed text plus the suffix. If those total 40 characters,
		// 100 remain, and a 120-character text is cut to 100, making a 140-character body.
		int maxAllowedLengthOfTheMessage = 140 - (this.activity
		.getString(R.string.messagestring1) + result2).length();
		String content = this.text;
		if(maxAllowedLengthOfTheMessage < this.text.length())
		{
			// If the fixed text and suffix already exceed 140, the budget is negative, Math.max
			// turns it into 0, and only the suffix part is sent.
			content = this.text.substring(0, Math.max(0, maxAllowedLengthOfTheMessage));
		}
		
		intent.putExtra(
					Intent.EXTRA_TEXT,
					content
							+ this.activity.getString(R.string.messagestring1)
							+ result2);
		this.activity.startActivity(Intent.createChooser(
		intent, this.activity
				.getString(R.string.sendmail)));
				
		dialog.dismiss();
	}
	
	public ShareTextTask(final Activity activity) {
		super();
		this.activity = activity;	
		dialog = LoadingDialog.show(this.activity);
		dialog.show();
		
	}	
	
	/**
	 * Reading args[1] first means a single argument throws before the suffix is read. Any failure
	 * yields "", so the post step shares nothing.
	 */
	private String extractArgs(Object[] args) {
		String result = "";
		try {		
			this.text = args[1].toString();
			result = args[0].toString();
		} catch (Exception e) {
			result = "";
		}
		return result;
	}
	
};
