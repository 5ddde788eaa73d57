/*
 * On a send click, calls the message view's send listener and then hides the soft keyboard for its
 * text field. Without a listener the click does nothing, and the keyboard is left as it is.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.component.MySendMessage;

public final class SendMessageClickListener implements View.OnClickListener {


	private MySendMessage messageView;


	public SendMessageClickListener(MySendMessage messageView) {
		super();

		this.messageView = messageView;
	}

	@Override
    public final void onClick(View v) {
        if (MySendMessage.getSendListener(messageView) != null) {
            MySendMessage.getSendListener(messageView).onSend();
            MySendMessage.getInputMethodManager(messageView)
                    .hideSoftInputFromWindow(MySendMessage.getEditText(messageView).getWindowToken(), 0);
        }
    }

}
