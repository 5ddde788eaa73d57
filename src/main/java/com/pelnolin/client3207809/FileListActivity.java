package com.pelnolin.client3207809;

import java.io.File;
import java.util.ArrayList;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import unnamed.CatalogView;
import unnamed.FileListAdapter;

/**
 * Local file picker (isExtends) for form file fields: browses folders from "/" and returns the
 * chosen path as the result Intent's action.
 */
public class FileListActivity extends BaseActivity {
	public ListView listView;
	/** Row 0 holds the shown folder (the ".." row), the others the paths of its entries. */
	private ArrayList<String> filePaths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new CatalogView(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public static ArrayList<String> getFilePaths(FileListActivity activity) {
		return activity.filePaths;
	}

	public static void listDirectory(FileListActivity activity, String path, File[] files) {
		ArrayList<String> names = new ArrayList<String>();
		activity.filePaths.clear();
		activity.filePaths.add(path);
		names.add(path);
		if (files != null) {
			for (File f : files) {
				activity.filePaths.add(f.getPath());
				names.add(f.getName());
			}
		}
		activity.setTitleAndAdapter(path, null);
		activity.listView.setAdapter(new FileListAdapter(activity, activity, names));
	}
}
