package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client32078094878.R;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void commonParamsCarryTheStoredLoginAndLatLonBeforeHasWX() {
		context.getSharedPreferences("login", 0).edit().putString("loginstr", "abc=/+").commit();
		ServerConfig.location = "31.2,121.5";
		String params = ServerConfig.getCommonParams(context);
		assertTrue(params, params.startsWith("&"));
		assertTrue(params, params.contains("&LoginStr=abc%3D%2F%2B"));
		assertTrue(params, params.indexOf("&LatLon=31.2%2C121.5") < params.indexOf("&HasWX="));
		assertTrue(params, params.endsWith("&HasWX=0"));
		IWXAPI wxApi = MyApplication.wxApi;
		MyApplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class}, (p, m, a) -> true);
		assertTrue(ServerConfig.getCommonParams(context).endsWith("&HasWX=1"));
		MyApplication.wxApi = wxApi;

		String image = ApiHelper.buildSizedImageUrl(context, "pic.png", 10, 20);
		assertTrue(image, image.startsWith(context.getString(R.string.ServerUrl) + "/utility/ImageShow.ashx?"));
		assertEquals(-1, image.indexOf("LatLon"));
	}

	@Test
	public void everyHostGoesToTheServerSetting() {
		String server = context.getString(R.string.ServerUrl);
		assertEquals(server, ServerConfig.getBaseUrl(context, "http://apiimg.media.example"));
		assertEquals(server + "/a/b.png?x=1", ServerConfig.toServerUrl(context, "https://img.media.example/a/b.png?x=1"));
	}
}
