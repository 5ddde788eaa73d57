/*
 * Starts the ZXing CaptureActivity from the adapter's activity on click, with no extras and no
 * result expected.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.CaptureActivity;

/**
 * 扫描二维码事件监听
 */
final class OptionCaptureClickListener
  implements View.OnClickListener
{
  private OptionListAdapter adapter;

  OptionCaptureClickListener(OptionListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
	  //启动扫描二维码界面
    Intent intent = new Intent(this.adapter.activity, CaptureActivity.class);
    this.adapter.activity.startActivity(intent);
  }
}
