package com.zx.leyidui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.adapter.invite.InviteRecordAdapter;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.databinding.FragmentInviteRecordBinding;

/**
 * Full-screen page listing the friends who helped an order. It uses the app theme, so it covers
 * the screen like an activity; the toolbar's back arrow closes it.
 */
public class InviteRecordDialog extends Dialog {
    private final OrderInviteRecord inviteRecord;

    public InviteRecordDialog(@NonNull Activity activity, OrderInviteRecord inviteRecord) {
        super(activity, AppResources.style.Theme_leyidui);
        this.inviteRecord = inviteRecord;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentInviteRecordBinding binding = FragmentInviteRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        InviteRecordAdapter adapter = new InviteRecordAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        // A null list shows an empty page.
        adapter.submitList(inviteRecord.getList());
    }
}
