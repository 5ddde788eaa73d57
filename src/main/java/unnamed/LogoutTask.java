/*
 * Background job that calls the server's user logout endpoint with the common parameters.
 * Depending on the returned status, it posts LogoutSuccessTask or LogoutFailureTask to the
 * activity's handler. An exception is printed and also leads to posting the failure task.
 */
package unnamed;

final class LogoutTask implements Runnable {
    final OptionLogoutConfirmListener owner;

    LogoutTask(OptionLogoutConfirmListener listener) {
        this.owner = listener;
    }

    public final void run() {
        try {
            // The activity is reached through the owner chain: the confirm listener, its owner,
            // and then that owner's adapter.
            String url = ServerConfig.getBaseUrl(this.owner.owner.adapter.activity, "") + "/weshop/login/WsUserLogout." + ServerConfig.extension + "?" + ServerConfig.getCommonParams(this.owner.owner.adapter.activity);
            if (new ApiResult(NetworkHelper.getJsonWithCache(this.owner.owner.adapter.activity, url, 0, true, false).getJsonObject("StatusInfo")).success) {
                this.owner.owner.adapter.activity.handler.post(new LogoutSuccessTask(this));
            } else {
                this.owner.owner.adapter.activity.handler.post(new LogoutFailureTask(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.owner.adapter.activity.handler.post(new LogoutFailureTask(this));
        }
    }
}
