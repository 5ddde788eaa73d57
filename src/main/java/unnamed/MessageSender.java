package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

public class MessageSender {

    public final WeShopMessageHistroyListView listView;

    public MessageSender(WeShopMessageHistroyListView listView) {
        super();
        this.listView = listView;
    }

    public void refresh() {
        // Every call starts a separate thread, and calls are not coalesced.
        Thread mThreadResetPwd = new Thread(new MessageSendTask(this));
        mThreadResetPwd.start();
    }
}
