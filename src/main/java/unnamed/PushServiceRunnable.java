/*
 * Runnable that calls TuisongService's static connect and then its static poll on the given
 * service instance, in that order.
 */
package unnamed;

import cn.zhui.push.TuisongService;

public final class PushServiceRunnable implements Runnable {
    private TuisongService service;

    public PushServiceRunnable(TuisongService ts) {
        this.service = ts;
    }

    public final void run() {
        TuisongService.connect(this.service);
        TuisongService.poll(this.service);
    }
}
