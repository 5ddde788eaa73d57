package unnamed;

/**
 * 校验支付宝返回结果的签名: 1 = 校验失败, 2 = 通过, 0 = 结果格式不对.
 * The signed content is what precedes "&sign_type" inside result={...}; the sign is the
 * sign="..." value; both are checked with the server's RSA public key.
 */
final class SignChecker {
	private final String resultInfo;

	SignChecker(String resultInfo) {
		this.resultInfo = resultInfo;
	}

	int checkSign(String publicKey) {
		int start = resultInfo.indexOf("result={");
		int end = resultInfo.lastIndexOf('}');
		if (start < 0 || end < start) {
			return 0;
		}
		String result = resultInfo.substring(start + "result={".length(), end);
		int typeIndex = result.indexOf("&sign_type=");
		int signIndex = result.indexOf("sign=\"", typeIndex < 0 ? 0 : typeIndex);
		if (typeIndex < 0 || signIndex < 0) {
			return 0;
		}
		String content = result.substring(0, typeIndex);
		int signEnd = result.indexOf('"', signIndex + "sign=\"".length());
		String sign = result.substring(signIndex + "sign=\"".length(), signEnd < 0 ? result.length() : signEnd);
		return ApiHelper.verifySignature(content, sign, publicKey) ? 2 : 1;
	}
}
