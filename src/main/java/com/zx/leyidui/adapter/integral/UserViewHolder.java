/*
 * User info row: setUserBean stores the bean, and onBind fills the avatar, nickname, ID and points
 * from it, then wires the group icon. Tapping the icon opens a PlayerGroupDialog with the store's
 * customer picture, or shows a toast asking the user to contact support when no picture is
 * configured.
 */
package com.zx.leyidui.adapter.integral;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.databinding.IntegralUserItemBinding;
import com.zx.leyidui.dialog.PlayerGroupDialog;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * UserViewHolder
 * 用户信息item
 */
public class UserViewHolder extends IntegralBaseViewHolder {

    private UserBean userBean;
    private IntegralUserItemBinding binding;

    public UserViewHolder(@NonNull IntegralUserItemBinding userItemBinding) {
        super(userItemBinding.getRoot());
        binding = userItemBinding;
    }
    public static UserBean getUserBean(UserViewHolder instance){
        return instance.userBean;
    }


    /**
     * view 用户积分显示设置逻辑
     */
    @Override
    public void onBind(final Context context, int position) {
        // setUserBean must run before onBind; with no bean, no view is touched.
        if (userBean == null) {
            return;
        }
        // An empty avatar URL skips the Glide load; otherwise the image gets rounded corners with
        // a radius of 100 pixels.
        if (!TextUtils.isEmpty(userBean.getAvatar())) {
            Glide.with(context).load(userBean.getAvatar()).transform(new RoundedCorners(100)).into(binding.avatar);
        }
        binding.nickName.setText(userBean.getNickname());
        binding.userId.setText("ID:" + userBean.getId());
        // Concatenating with an empty string turns the point value into a String for setText.
        binding.credits.setText("" + userBean.getPoint());



        binding.ivUserGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read at tap time, so a later setUserBean is seen;
                // getStoreCustomService must return a non-null value here.
                String customerPic = getUserBean(UserViewHolder.this).getStoreCustomService().getCustomerPic();
                if (!TextUtils.isEmpty(customerPic)){
                    //弹出二维码
                    PlayerGroupDialog playerGroupDialog = new PlayerGroupDialog(context,customerPic);
                    playerGroupDialog.show();
                }else {
                    //弹提示请联系客服
                    Toast.makeText(context,"请联系客服配置二维码...",Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
}
