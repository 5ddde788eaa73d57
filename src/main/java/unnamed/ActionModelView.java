/*
 * Inflates the action_model_1 layout and exposes its image, send button, text input and character
 * counter as public fields; ActionTextWatcher reads textInput's length and writes the count into
 * textCount.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client32078094878.R;

public final class ActionModelView extends LinearLayout {
  public ImageView image;
  public Button sendButton;
  public EditText textInput;
  /**
   * Shows the current length of textInput followed by the sendnum string.
   */
  public TextView textCount;

  public ActionModelView(ActionView view, Context context) {
    super(context);
    inflate(context, R.layout.action_model_1, this);
    image = (ImageView)findViewById(R.id.action_model_img);
    sendButton = (Button)findViewById(R.id.action_model_send);
    textInput = (EditText)findViewById(R.id.action_model_text);
    textCount = (TextView)findViewById(R.id.action_model_textnum);
  }
}
