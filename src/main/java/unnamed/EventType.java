package unnamed;

/**
 * 统计事件类型
 */
enum EventType {
	ACTIVITY_CREATE(1), ACTIVITY_RESUME(2), ACTIVITY_PAUSE(3), SESSION_END(4);

	private final int code;

	EventType(int code) {
		this.code = code;
	}

	int getCode() {
		return code;
	}
}
