/*
 * Saves the text size chosen in TextSizeMenuListener's dialog and reloads the content view's
 * WebView with the page's HTML.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.WebView;

  final class TextSizeChoiceListener implements android.content.DialogInterface.OnClickListener
  {
TextSizeChoiceListener(TextSizeMenuListener menuListener)
{
    owner=menuListener;
}
private TextSizeMenuListener owner;

public void onClick(DialogInterface dialog, int which)
{
  int textStyle = 0;
  // Choice 0 is small, 1 is medium and any other index is large, matching the three labels the
  // menu listener builds.
  switch (which)
  {
  case 0:

    textStyle = android.R.style.TextAppearance_Small;
    break;
  case 1:
    textStyle =  android.R.style.TextAppearance_Medium;
    break;
  default:
    textStyle =  android.R.style.TextAppearance_Large;
    break;
  }

  // The style resource id is stored under txtSize in the htmlshow preferences, where
  // TextSizeMenuListener reads it back to preselect a choice.
  SharedPreferences preferences = owner.view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
  SharedPreferences.Editor editor = preferences.edit();
  editor.putInt("txtSize", textStyle);
  boolean committed = editor.commit();
 // Network image loading is blocked before the HTML from getHtml() is reloaded.
 owner.view.webView.getSettings().setBlockNetworkImage(true);
  WebView webView = owner.view.webView;
  String html = owner.view.getHtml();
  webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
   owner.view.dismissDialog();
}
  }
