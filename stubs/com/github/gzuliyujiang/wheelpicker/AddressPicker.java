/*
 * Stand-in for the AndroidPicker address picker (com.github.gzuliyujiang.wheelpicker 4.x, not served on Maven
 * Central): a dialog at the bottom of the screen with three lists side by side (province, city, county), linked so
 * that choosing a province lists its cities and choosing a city its counties, and a 取消 / 确定 row. 确定 hands the
 * chosen entries to the OnAddressPickedListener (null where nothing is loaded). The data comes from the
 * AddressLoader and AddressParser, loaded when the dialog is first shown.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends Dialog {
    /** Address modes: three levels, province and city only, city and county only. */
    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;
    public static final int CITY_COUNTY = 2;

    private int addressMode = PROVINCE_CITY_COUNTY;
    private AddressLoader addressLoader;
    private AddressParser addressParser;
    private OnAddressPickedListener onAddressPickedListener;

    private ListView provinceView;
    private ListView cityView;
    private ListView countyView;
    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private ProvinceEntity province;
    private CityEntity city;
    private CountyEntity county;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setAddressLoader(AddressLoader addressLoader, AddressParser addressParser) {
        this.addressLoader = addressLoader;
        this.addressParser = addressParser;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout actions = new LinearLayout(getContext());
        TextView cancel = action("取消");
        cancel.setOnClickListener(v -> dismiss());
        View space = new View(getContext());
        TextView confirm = action("确定");
        confirm.setOnClickListener(v -> {
            if (onAddressPickedListener != null) {
                onAddressPickedListener.onAddressPicked(province, city,
                        addressMode == PROVINCE_CITY ? null : county);
            }
            dismiss();
        });
        actions.addView(cancel);
        actions.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        actions.addView(confirm);
        root.addView(actions);

        LinearLayout lists = new LinearLayout(getContext());
        provinceView = list(lists);
        cityView = list(lists);
        countyView = list(lists);
        provinceView.setVisibility(addressMode == CITY_COUNTY ? View.GONE : View.VISIBLE);
        countyView.setVisibility(addressMode == PROVINCE_CITY ? View.GONE : View.VISIBLE);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)));
        provinceView.setOnItemClickListener((parent, view, position, id) -> selectProvince(position));
        cityView.setOnItemClickListener((parent, view, position, id) -> selectCity(position));
        countyView.setOnItemClickListener((parent, view, position, id) -> selectCounty(position));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        if (addressLoader != null) {
            addressLoader.loadJson(data -> {
                provinces.clear();
                if (data != null) {
                    provinces.addAll(data);
                }
                fill(provinceView, provinces);
                selectProvince(0);
            }, addressParser);
        }
    }

    private void selectProvince(int position) {
        province = position < provinces.size() ? provinces.get(position) : null;
        check(provinceView, position);
        fill(cityView, province == null ? null : province.getCityList());
        selectCity(0);
    }

    private void selectCity(int position) {
        List<CityEntity> cities = province == null ? null : province.getCityList();
        city = cities != null && position < cities.size() ? cities.get(position) : null;
        check(cityView, position);
        fill(countyView, city == null ? null : city.getCountyList());
        selectCounty(0);
    }

    private void selectCounty(int position) {
        List<CountyEntity> counties = city == null ? null : city.getCountyList();
        county = counties != null && position < counties.size() ? counties.get(position) : null;
        check(countyView, position);
    }

    private void fill(ListView view, List<? extends AddressEntity> items) {
        view.setAdapter(new ArrayAdapter<AddressEntity>(getContext(), android.R.layout.simple_list_item_activated_1,
                items == null ? new ArrayList<>() : new ArrayList<>(items)));
    }

    private static void check(ListView view, int position) {
        if (position < view.getCount()) {
            view.setItemChecked(position, true);
        }
    }

    /**
     * Each address level is a single-choice ListView that takes a third of the row's width,
     * whereas the AndroidPicker library's AddressPicker shows its levels as scrolling wheels.
     */
    private ListView list(LinearLayout parent) {
        ListView view = new ListView(getContext());
        view.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    private TextView action(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
