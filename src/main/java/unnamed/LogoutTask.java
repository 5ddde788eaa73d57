package unnamed;

final class LogoutTask implements Runnable {
    final ClearCacheConfirmListener owner;

    LogoutTask(ClearCacheConfirmListener listener) {
        this.owner = listener;
    }

    public final void run() {
        try {
            String url = ServerConfig.getBaseUrl(this.owner.owner.owner.activity, "") + "/weshop/login/WsUserLogout." + ServerConfig.pageExtension + "?" + ServerConfig.getCommonParams(this.owner.owner.owner.activity);
            if (new ApiResult(NetworkHelper.getJsonWithCache(this.owner.owner.owner.activity, url, 0, true, false).getJsonObject("StatusInfo")).success) {
                this.owner.owner.owner.activity.handler.post(new LogoutSuccessTask(this));
            } else {
                this.owner.owner.owner.activity.handler.post(new LogoutFailureTask(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
