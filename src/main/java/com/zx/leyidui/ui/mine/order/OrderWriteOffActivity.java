/*
 * Shows an order's pickup verification code as a QR image and as text, along with the first item's
 * name and picture, the remaining uses and the status. It then fetches the pickup store to fill in
 * its name, address and logo and to enable the navigate and dial buttons. onCreate inflates the
 * layout and injects apiService, and onStart drives everything else from the order JSON in the
 * launching intent. storeData is set by the store request's success callback and read later by
 * both click handlers.
 */
package com.zx.leyidui.ui.mine.order;

import com.king.zxing.util.CodeUtils;

import javax.inject.Inject;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.store.StoreInfo;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.ActivityOrderWriteOffBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.OrderStateDtoEnum;
import com.zx.leyidui.util.ClipboardUtils;
import com.zx.leyidui.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Consumer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.reactivex.rxjava3.disposables.Disposable;

public class OrderWriteOffActivity extends AppCompatActivity {
	/**
	 * Key under which callers put the order as a JSON string, which onStart parses into
	 * OrderDetailBean with Gson.
	 */
	public final static String INTENT_TAG_NAME = "Extra";
	private ActivityOrderWriteOffBinding binding;
	@Inject
	@AuthClient
	ApiService apiService;
	private OrderDetailBean orderDetail;
	private StoreInfo storeData;
	/**
	 * Holds the store lookup so onDestroy can cancel it.
	 */
	private Disposable storeDisposable;

	/**
	 * Returns a context whose fontScale is fixed at 1.0, so text ignores the system font-size
	 * setting; when the scale is already 1.0 the original context is returned as is.
	 */
	private Context adjustFontScale(Context context) {
		Configuration configuration = context.getResources().getConfiguration();
		// 如果字体缩放非1.0，则恢复正常缩放
		if (configuration.fontScale != 1.0f) {
			Configuration newConfig = new Configuration(configuration);
			newConfig.fontScale = 1.0f; // 强制锁定字体缩放为100%
			return context.createConfigurationContext(newConfig);
		}
		return context;
	}

	/**
	 * Intent.createChooser takes the first list entry as its target and the remaining two go in
	 * EXTRA_INITIAL_INTENTS as extra options. %f gives six decimals, so 31.2304 becomes
	 * "31.230400", and the China locale keeps a dot as the decimal separator.
	 */
	private void navigateTo(double lat, double lng, String name) {
		List<Intent> intentList = new ArrayList<>();
		// 1. Google Maps
		Intent googleMaps = new Intent(Intent.ACTION_VIEW,
				Uri.parse(String.format(Locale.CHINA, "google.navigation:q=%f,%f&mode=d", lat, lng)));
		googleMaps.setPackage("com.google.android.apps.maps");
		intentList.add(googleMaps);

		// 2. Waze
		Intent waze = new Intent(Intent.ACTION_VIEW,
				Uri.parse(String.format(Locale.CHINA, "waze://?ll=%f,%f&navigate=yes", lat, lng)));
		waze.setPackage("com.waze");
		intentList.add(waze);

		// 3. 通用地图 (geo scheme)
		Intent genericMap = new Intent(Intent.ACTION_VIEW,
				Uri.parse(String.format(Locale.CHINA, "geo:%f,%f?q=%f,%f(%s)", lat, lng, lat, lng, name)));
		intentList.add(genericMap);

		// 创建选择器
		Intent chooser = Intent.createChooser(intentList.remove(0), "选择导航应用");
		// 将其余导航应用Intent添加到初始Intents中
		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
		// When no activity can handle the chooser, a toast is shown rather than letting the
		// exception end the activity.
		try {
			startActivity(chooser);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "未找到可用的导航应用", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(adjustFontScale(newBase));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops a pending store request so its callback no longer writes to this activity's views.
		if (storeDisposable != null) storeDisposable.dispose();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		binding = ActivityOrderWriteOffBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The title view takes the top and side system bar insets as padding. The insets are returned
		// unconsumed, so other views still receive them.
		ViewCompat.setOnApplyWindowInsetsListener(binding.title, (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
			return insets;
		});
		((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, including a return from the dialer or a maps app, so the views are
		// refilled and the store is requested again each time. If the intent or the extra is
		// missing, nothing is shown.
		Optional.ofNullable(getIntent()).map(it -> it.getStringExtra(INTENT_TAG_NAME)).ifPresent(new Consumer<String>() {
			@Override
			public void accept(String s) {
				Gson gson = new Gson();
				// If Gson yields null, the activity shows the toast and fills in nothing.
				OrderDetailBean dataVO = gson.fromJson(s, OrderDetailBean.class);
				if (dataVO == null) {
					Toast.makeText(OrderWriteOffActivity.this, "数据有误，请稍后重试", Toast.LENGTH_SHORT).show();
					return;
				}
				orderDetail = dataVO;
				// 生成二维码
				Bitmap qrCode = CodeUtils.createQRCode(orderDetail.getPickUpVerifyCode(), 600);
				binding.qrcode.setImageBitmap(qrCode);
				// 设置订单核销码
				binding.pickupVerifyCode.setText(dataVO.getPickUpVerifyCode());
				binding.copyCode.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ClipboardUtils.setClipboardText(OrderWriteOffActivity.this, dataVO.getPickUpVerifyCode());
						Toast.makeText(OrderWriteOffActivity.this, "核销码已复制", Toast.LENGTH_SHORT).show();
					}
				});
				List<OrderDetailBean.ItemsVO> items = dataVO.getItems();
				// Only the first item is shown; with a null or empty list the product name and
				// image are left unset.
				if (items != null && !items.isEmpty()) {
					OrderDetailBean.ItemsVO itemsVO = items.get(0);
					binding.productName.setText(itemsVO.getSpuName());
					Glide.with(OrderWriteOffActivity.this).load(itemsVO.getPicUrl())
							.transform(new CenterCrop()).into(binding.productIm);
				}
				// Remaining uses are the product count minus the checked count, so 5 bought and 2
				// checked shows "可使用次数3".
				binding.productTimes.setText("可使用次数"
						+ (orderDetail.getProductCount() - orderDetail.getCheckCount()));
				// valueOf looks up the constant by name, so the status string must match an
				// OrderStateDtoEnum name exactly.
				binding.productState.setText(OrderStateDtoEnum.valueOf(orderDetail.getStatus()).desc);
				// Without a pickup store there is no id to query, so an error dialog appears in
				// place of the store details.
				if (dataVO.getPickUpStoreVO() == null) {
					new AlertDialog.Builder(OrderWriteOffActivity.this)
							.setTitle("错误")
							.setMessage("商品PickUpStoreId空指针")
							.create()
							.show();
				} else {
					storeDisposable = apiService.getStoreInfo(String.valueOf(dataVO.getPickUpStoreVO().getId()))
							.compose(RxUtil.applySchedulers())
							.subscribe(new io.reactivex.rxjava3.functions.Consumer<BaseResp<StoreInfo>>() {
								@Override
								public void accept(BaseResp<StoreInfo> storeInfoBaseResp) throws Throwable {
									// A nonzero code leaves the store views and buttons as they
									// were.
									if (storeInfoBaseResp.getCode() != 0) return;
									storeData = storeInfoBaseResp.getData();
									binding.storeName.setText(storeData.getName());
									binding.storeAddress.setText(storeData.getDetailAddress());
									Glide.with(OrderWriteOffActivity.this)
											.load(storeData.getLogo())
											.transform(new CenterCrop())
											.into(binding.storeIm);
									// These listeners are attached only after a successful lookup,
									// so until then the navigate and phone buttons do nothing.
									binding.storeNavigate.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											navigateTo(storeData.getLatitude(), storeData.getLongitude(), storeData.getName());
										}
									});
									binding.storePhone.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Intent intent = new Intent(Intent.ACTION_DIAL);
											intent.setData(Uri.parse("tel:" + storeData.getPhone()));
											// The app checks for a dialer first because
											// startActivity throws when nothing can handle the
											// intent.
											if (intent.resolveActivity(getPackageManager()) != null) {
												startActivity(intent);
											} else {
												Toast.makeText(OrderWriteOffActivity.this, "无法找到拨号应用", Toast.LENGTH_SHORT).show();
											}
										}
									});
								}
							}, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
								// Request errors are consumed here with no visible change, which
								// also keeps them from reaching RxJava's global error handler.
								@Override
								public void accept(Throwable throwable) throws Throwable {
								}
							});
				}

			}
		});
	}
}
