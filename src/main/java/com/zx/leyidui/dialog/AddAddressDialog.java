/*
 * Collects a recipient name, mobile number, area and detail address for either a new address or an
 * edit, and hands the result to an AddAddressListener. show(type, bean) fills or clears the form
 * and records the action type, id, area id and default flag. onCreate sizes the window, connects a
 * wheel AddressPicker to the area field, and wires the confirm and close buttons. Confirm
 * validates the fields in a fixed order and builds an AddressBean. The dialog never dismisses
 * itself: the listener receives the dialog and decides when to close it.
 */
package com.zx.leyidui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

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

public class AddAddressDialog extends Dialog {

    private DialogAddAddressBinding binding;
    private AddAddressListener addAddressListener;
    private Activity activity;
    /**
     * County code from the last pick, or the bean's area id from show; reset to 0 when show gets a
     * null bean.
     */
    private int areaId;
    /**
     * Default flag copied from the bean in show; it is sent back only for TYPE_CHANGE, because
     * adds always send false.
     */
    private boolean defaultCheck = false;
    /**
     * Id of the edited bean, assigned only when show gets a non-null bean and sent only for
     * TYPE_CHANGE.
     */
    private int addressId;
    public final static int TYPE_ADD = 1;
    public final static int TYPE_CHANGE = 2;

    /**
     * Decides which listener method confirm calls; show overwrites it each time.
     */
    private int actionType = TYPE_ADD;

    /**
     * Stores the activity for the address picker and inflates the form binding that onCreate
     * installs. Together with setCancelable(false) in onCreate, outside taps and the back key do
     * not close the dialog.
     */
    public AddAddressDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        binding = DialogAddAddressBinding.inflate(LayoutInflater.from(getContext()));
        setCanceledOnTouchOutside(false);
    }

    public AddAddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AddAddressDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setCancelable(false);
        if (getWindow()!=null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The window takes 80% of the screen width, truncated, so a 1080 px wide display gives
            // 864 px.
            int width = (int) (metrics.widthPixels * 0.8);
            getWindow().setLayout(width,WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(getContext(),AppResources.drawable.white_corner16_2));
            getWindow().setGravity(Gravity.CENTER);
        }

        AddressPicker picker=new AddressPicker(activity);
        picker.setAddressMode(0);
        // Regions are read from the asset pca-code.json and parsed by MAddressParser, so the
        // picker works offline from the bundled file.
        picker.setAddressLoader(new AssetAddressLoader(activity,"pca-code.json"),new MAddressParser());
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {

                // If any of the three levels is missing, a toast is shown and neither areaId nor
                // the area text changes.
                if (county!=null && province!=null && city!=null){
                    // The county code must be a decimal string; a code of "12" gives areaId 12.
                    areaId= Integer.parseInt(county.getCode());
                    // The area text is the three names joined by single spaces, and it is what
                    // confirm sends as areaName.
                    binding.etArea.setText(province.getName()+" "+city.getName()+" "+county.getName());
                }else{
                    Toast.makeText(getContext(), "请等待地区列表加载", Toast.LENGTH_SHORT).show();
                }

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

                // Checks run in this order and only the first failure sets an error, so one click
                // marks at most one field and the dialog stays open.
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
                    AddressBean dataVO=new AddressBean();
                    // An add sets no id and always sends default false. A type other than the two
                    // constants builds the bean but sends nothing.
                    if (actionType == TYPE_ADD){
                        dataVO.setName(name);
                        dataVO.setAreaName(area);
                        dataVO.setMobile(phone);
                        dataVO.setDetailAddress(address);
                        dataVO.setAreaId(areaId);
                        dataVO.setDefaultStatus(false);
                        // setAddAddressListener must be called before the user can confirm. The
                        // dialog is passed so the listener can dismiss it after saving.
                        addAddressListener.onAddAddress(AddAddressDialog.this,dataVO);
                    }else if (actionType == TYPE_CHANGE){
                        // An edit keeps the id and default flag that show took from the bean, so
                        // changing the form does not alter them.
                        dataVO.setId(addressId);
                        dataVO.setName(name);
                        dataVO.setAreaName(area);
                        dataVO.setMobile(phone);
                        dataVO.setDetailAddress(address);
                        dataVO.setAreaId(areaId);
                        dataVO.setDefaultStatus(defaultCheck);

                        addAddressListener.onChangeAddress(AddAddressDialog.this,dataVO);
                    }
                }
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close does not dismiss by itself; without a listener the button does nothing.
                if (addAddressListener != null){
                    addAddressListener.onCancel(AddAddressDialog.this);
                }
            }
        });
    }

    public interface AddAddressListener{
        void onAddAddress(DialogInterface dialogInterface, AddressBean dataVO);
        void onCancel(DialogInterface dialogInterface);

        void onChangeAddress(DialogInterface addAddressDialog, AddressBean dataVO);
    }

    public void setAddAddressListener(AddAddressListener addAddressListener) {
        this.addAddressListener = addAddressListener;
    }


    /**
     * The type should be TYPE_ADD or TYPE_CHANGE. With a null bean the form fields are cleared.
     */
    public void show(int type,AddressBean dataVO) {
        // Empty text fields fail validation, so a null bean forces the user to fill every field
        // again.
        actionType = type;

        if (dataVO == null){
            areaId = 0;
            defaultCheck = false;
            binding.etName.setText("");
            binding.etPhone.setText("");
            binding.etArea.setText("");
            binding.etAddress.setText("");
            super.show();
        }else {
            areaId = dataVO.getAreaId();
            defaultCheck = dataVO.isDefaultStatus();
            addressId = dataVO.getId();
            binding.etName.setText(dataVO.getName());
            // Concatenating with an empty string turns the mobile value into text, whatever type
            // the bean uses.
            binding.etPhone.setText(dataVO.getMobile()+"");
            binding.etArea.setText(dataVO.getAreaName());
            binding.etAddress.setText(dataVO.getDetailAddress());
            super.show();
        }

    }
}
