/*
 * Shows the same address form as the add dialog, but every valid confirm is reported as a new
 * address with default status false, and the dialog does not take an existing bean. A wheel
 * AddressPicker writes the picked province, city and county into the area field and keeps the
 * county code in areaId. Confirm validates the fields and hands the bean to the listener, leaving
 * the dialog open. Close dismisses it directly. reset clears the form for the next use.
 */
package com.zx.leyidui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.databinding.DialogAddAddressBinding;
import com.zx.leyidui.util.MAddressParser;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader;

public class ChangeAddressDialog extends Dialog {
    private DialogAddAddressBinding binding;
    private AddAddressListener addAddressListener;
    private Activity activity;
    /**
     * County code from the last pick; 0 after reset and before any pick.
     */
    private int areaId;
    /**
     * Every constructor assigns binding and activity, and onCreate needs both.
     */
    public ChangeAddressDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        binding = DialogAddAddressBinding.inflate(LayoutInflater.from(getContext()));
    }

    public ChangeAddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.activity = findActivity(context);
        binding = DialogAddAddressBinding.inflate(LayoutInflater.from(getContext()));
    }

    public ChangeAddressDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.activity = findActivity(context);
        binding = DialogAddAddressBinding.inflate(LayoutInflater.from(getContext()));
    }

    /**
     * Walks the chain of wrapped base contexts until it reaches an Activity. If the chain ends
     * before one is found, for example with an application context, it returns null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // The window takes 80% of the screen width, truncated, is centred, and uses the rounded
        // white background.
        if (getWindow()!=null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = (int) (metrics.widthPixels * 0.8);
            getWindow().setLayout(width,WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(getContext(),AppResources.drawable.white_corner16_2));
            getWindow().setGravity(Gravity.CENTER);
        }

        AddressPicker picker=new AddressPicker(activity);
        picker.setAddressMode(0);
        // Regions come from the bundled asset pca-code.json through MAddressParser.
        picker.setAddressLoader(new AssetAddressLoader(activity,"pca-code.json"),new MAddressParser());
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {

                // The county code must parse as a decimal integer; a code of "12" gives areaId 12.
                areaId= Integer.parseInt(county.getCode());

                // The area text is the province, city and county names joined by single spaces.
                binding.etArea.setText(province.getName()+" "+city.getName()+" "+county.getName());
            }
        });

        binding.etArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.show();
            }
        });

        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString();
                String area = binding.etArea.getText().toString();
                String phone = binding.etPhone.getText().toString();
                String address = binding.etAddress.getText().toString();

                // Checks run in a fixed order and only the first failure sets an error: a name of
                // 2 to 20 CJK or ASCII letters, then an 11-digit mobile number starting with 1 and
                // 3 to 9, then the area, then the detail address.
                if (name.isEmpty()){
                    binding.etName.setError("请输入姓名");

                }else if (!name.matches("^[\\u4e00-\\u9fa5a-zA-Z]{2,20}$")) {
                    binding.etName.setError("姓名应为2-20个中英文字符");
                } else if (phone.isEmpty()){
                    binding.etPhone.setError("请输入手机号码");
                } else if (!phone.matches("^1[3-9]\\d{9}$")) {
                    binding.etPhone.setError("请输入有效的11位手机号码");
                }else if (area.isEmpty()){
                    binding.etArea.setError("请选择地区");
                }
                else if (address.isEmpty()){
                    binding.etAddress.setError("请输入详细地址");
                }else {
                    // The bean carries no id and always has default status false, so it describes
                    // a new address.
                    AddressBean dataVO=new AddressBean();
                    dataVO.setName(name);
                    dataVO.setAreaName(area);
                    dataVO.setMobile(phone);
                    dataVO.setDetailAddress(address);
                    dataVO.setAreaId(areaId);
                    dataVO.setDefaultStatus(false);
                    // Only the bean is passed, and the dialog stays open; the caller must dismiss
                    // it or call reset. The listener must be set before the user can confirm.
                    addAddressListener.onAddAddress(dataVO);
                }
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without calling the listener, so onCancel is not invoked by this
                // class.
                dismiss();
            }
        });
    }

    /**
     * Clears all four fields and the stored area code, so the next confirm needs a fresh area pick
     * and full input.
     */
    public void reset(){
        binding.etAddress.setText("");
        binding.etArea.setText("");
        binding.etPhone.setText("");
        binding.etName.setText("");
        areaId = 0;
    }

    public interface AddAddressListener{
        void onAddAddress(AddressBean dataVO);
        void onCancel();
    }

    public void setAddAddressListener(AddAddressListener addAddressListener) {
        this.addAddressListener = addAddressListener;
    }
}
