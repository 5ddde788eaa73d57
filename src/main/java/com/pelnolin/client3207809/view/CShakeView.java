package com.pelnolin.client3207809.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import unnamed.ActionItem;
import unnamed.FeedItem;
import unnamed.ListResult;
import unnamed.ShakeCallback;
import unnamed.ShakeController;
import unnamed.ShakeDialogTask;
import unnamed.ShakeLoadTask;
import unnamed.ShakeRefreshCallback;
import unnamed.ShakeUpdateTask;

/**
 * The shake page (type 1, UIControl 11 product, 12 post, 18 picture, 19 user): shaking the phone
 * loads one item of the list and shows it in the panel of its kind; tapping it opens its action.
 */
public class CShakeView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem request;
	private ListResult content;
	private FeedItem item;
	private ShakeUpdateTask updateTask;
	private Handler uiHandler = new Handler();
	private int imageSize;
	private int itemType;
	private boolean loading;
	private View resultPanel;
	private View productPanel;
	private ImageView productImage;
	private TextView productTitle;
	private TextView productPrice;
	private View postPanel;
	private ImageView postIcon;
	private TextView postAuthor;
	private TextView postText;
	private ImageView postImage;
	private View picturePanel;
	private ImageView pictureImage;
	private View userPanel;
	private ImageView userAvatar;
	private TextView userName;
	private ImageView userGender;
	private TextView userInfo;
	private TextView userDescription;
	private SensorManager sensorManager;
	private long lastShake;

	public CShakeView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem) {
		this.activity = activity;
		this.request = actionItem;
		this.itemType = actionItem.uiControl;
		this.imageSize = activity.screenWidth / 4;
		LayoutInflater.from(activity).inflate(R.layout.cshake_view, this);
		this.resultPanel = findViewById(R.id.shake_result);
		this.productPanel = findViewById(R.id.shake_product);
		this.productImage = (ImageView) findViewById(R.id.shake_product_image);
		this.productTitle = (TextView) findViewById(R.id.shake_product_title);
		this.productPrice = (TextView) findViewById(R.id.shake_product_price);
		this.postPanel = findViewById(R.id.shake_post);
		this.postIcon = (ImageView) findViewById(R.id.shake_post_icon);
		this.postAuthor = (TextView) findViewById(R.id.shake_post_author);
		this.postText = (TextView) findViewById(R.id.shake_post_text);
		this.postImage = (ImageView) findViewById(R.id.shake_post_image);
		this.picturePanel = findViewById(R.id.shake_picture);
		this.pictureImage = (ImageView) findViewById(R.id.shake_picture_image);
		this.userPanel = findViewById(R.id.shake_user);
		this.userAvatar = (ImageView) findViewById(R.id.shake_user_avatar);
		this.userName = (TextView) findViewById(R.id.shake_user_name);
		this.userGender = (ImageView) findViewById(R.id.shake_user_gender);
		this.userInfo = (TextView) findViewById(R.id.shake_user_info);
		this.userDescription = (TextView) findViewById(R.id.shake_user_description);
		this.updateTask = new ShakeUpdateTask(this);
		this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		activity.setResumeListener(new ShakeRefreshCallback(this));
		activity.setDestroyListener(new ShakeCallback(this));
		activity.setStopListener(new ShakeController(this));
		activity.setTitleAndAdapter(actionItem.actionName, null);
		start();
	}

	/** Listens to the accelerometer for shakes. */
	public final void start() {
		Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null)
			this.sensorManager.registerListener(this.detector, sensor, SensorManager.SENSOR_DELAY_UI);
	}

	public final void stop() {
		this.sensorManager.unregisterListener(this.detector);
	}

	/** Loads one item, unless a load is running. */
	public final void onShake() {
		if (this.loading)
			return;
		this.loading = true;
		new Thread(new ShakeLoadTask(this)).start();
	}

	public final void onLoadFailed() {
		this.loading = false;
		this.uiHandler.post(new ShakeDialogTask(this));
	}

	private final SensorEventListener detector = new SensorEventListener() {
		public void onSensorChanged(SensorEvent event) {
			float x = event.values[0], y = event.values[1], z = event.values[2];
			long now = System.currentTimeMillis();
			if (x * x + y * y + z * z > 4 * SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH && now - lastShake > 1500) {
				lastShake = now;
				onShake();
			}
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	public static CShakeView getShakeDetector(CShakeView view) {
		return view;
	}

	public static CShakeView getShakeListener(CShakeView view) {
		return view;
	}

	public static BaseActivity getActivity(CShakeView view) {
		return view.activity;
	}

	public static BaseActivity getContext(CShakeView view) {
		return view.activity;
	}

	public static ActionItem getRequest(CShakeView view) {
		return view.request;
	}

	public static ListResult getContent(CShakeView view) {
		return view.content;
	}

	public static ListResult getShakeData(CShakeView view) {
		return view.content;
	}

	public static void setContent(CShakeView view, ListResult value) {
		view.content = value;
	}

	public static FeedItem getItem(CShakeView view) {
		return view.item;
	}

	public static void setItem(CShakeView view, FeedItem value) {
		view.item = value;
	}

	public static ShakeUpdateTask getUpdateTask(CShakeView view) {
		return view.updateTask;
	}

	public static Handler getUiHandler(CShakeView view) {
		return view.uiHandler;
	}

	public static int getImageSize(CShakeView view) {
		return view.imageSize;
	}

	public static int getItemType(CShakeView view) {
		return view.itemType;
	}

	public static void setLoading(CShakeView view, boolean value) {
		view.loading = value;
	}

	public static View getResultPanel(CShakeView view) {
		return view.resultPanel;
	}

	public static View getProductPanel(CShakeView view) {
		return view.productPanel;
	}

	public static ImageView getProductImage(CShakeView view) {
		return view.productImage;
	}

	public static TextView getProductTitle(CShakeView view) {
		return view.productTitle;
	}

	public static TextView getProductPrice(CShakeView view) {
		return view.productPrice;
	}

	public static View getPostPanel(CShakeView view) {
		return view.postPanel;
	}

	public static ImageView getPostIcon(CShakeView view) {
		return view.postIcon;
	}

	public static TextView getPostAuthor(CShakeView view) {
		return view.postAuthor;
	}

	public static TextView getPostText(CShakeView view) {
		return view.postText;
	}

	public static ImageView getPostImage(CShakeView view) {
		return view.postImage;
	}

	public static View getPicturePanel(CShakeView view) {
		return view.picturePanel;
	}

	public static ImageView getPictureImage(CShakeView view) {
		return view.pictureImage;
	}

	public static View getUserPanel(CShakeView view) {
		return view.userPanel;
	}

	public static ImageView getUserAvatar(CShakeView view) {
		return view.userAvatar;
	}

	public static TextView getUserName(CShakeView view) {
		return view.userName;
	}

	public static ImageView getUserGender(CShakeView view) {
		return view.userGender;
	}

	public static TextView getUserInfo(CShakeView view) {
		return view.userInfo;
	}

	public static TextView getUserDescription(CShakeView view) {
		return view.userDescription;
	}
}
