/*
 * Keeps the model view's character counter in step with its text input and caps the text at 140
 * characters, turning the counter red when input went over.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client32078094878.R;

public final class ActionTextWatcher implements TextWatcher {
    private ActionView actionView;
    private ActionModelView holder;

    public ActionTextWatcher(ActionView view, ActionModelView holder) {
      this.actionView = view;
      this.holder = holder;
    }

    public final void onTextChanged(CharSequence s, int start, int before,
        int count) {
              
        holder.textCount.setText(holder.textInput.getText().length()
            + actionView.getResources().getString(R.string.sendnum));
        // Pasting to 150 characters: the counter shows 150, setText trims to 140 and re-enters
        // this method, which shows 140 in the normal color; back here the color is then set red.
        if (holder.textInput.getText().length() > 140) {
          holder.textInput.setText(holder.textInput.getText().subSequence(
              0, 140));
          holder.textCount.setTextColor(Color.RED);
        } else {
          holder.textCount.setTextColor(actionView.getResources().getColor(
              R.color.listsummarycolor));
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count,
        int after) {
    }

    public final void afterTextChanged(Editable s) {
      if (holder.textInput.getText().length() > 140) {
        holder.textInput.getText().subSequence(0, 140);
      }
    }
}
