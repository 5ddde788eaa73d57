package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonObjectTest {
	private static final String REPLY = "{\"StatusInfo\":{\"Status\":\"1\",\"Message\":\"ok \\\"quoted\\\"\",\"ReturnCode\":3,"
			+ "\"ActionItems\":[{\"ActionID\":7,\"ActionName\":\"购物车\",\"UIBack\":false}]},"
			+ "\"Items\":[{\"Title\":\"a\"},{\"Title\":\"b\",\"Price\":12.5}],\"Empty\":null}";

	@Test
	public void readsNestedObjectsAndArraysAndPrintsThemBack() {
		JsonObject jo = new JsonObject(REPLY);
		JsonArray items = jo.getArray("Items");
		assertEquals(2, items.size());
		assertEquals("b", items.get(1).getString("Title"));
		assertEquals(12.5, items.get(1).getDouble("Price"), 0);
		assertNull(jo.getJsonObject("Missing"));
		assertEquals(0, jo.getArray("Missing").size());

		JsonObject again = new JsonObject(jo.toString());
		ApiResult status = new ApiResult(again.getJsonObject("StatusInfo"));
		assertTrue(status.success);
		assertEquals("ok \"quoted\"", status.message);
		assertEquals(3, status.returnCode);
		assertEquals(7, status.items.get(0).actionId);
		assertEquals("购物车", status.items.get(0).actionName);
		assertEquals(false, status.items.get(0).uiBack);
	}

	@Test
	public void noStatusMeansNotSuccessful() {
		assertEquals(false, new ApiResult(null).success);
		assertEquals(false, new ApiResult(new JsonObject("{\"Status\":\"0\"}")).success);
	}

	@Test(expected = JsonParseException.class)
	public void aMalformedBodyThrowsJsonParseException() {
		new JsonObject("{\"StatusInfo\":{\"Status\":\"1\"");
	}
}
