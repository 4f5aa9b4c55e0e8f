/*
 * Stand-in for the AndroidPicker address picker (com.github.gzuliyujiang.wheelpicker 4.x, not served on Maven
 * Central): loads the address text from one of the app's assets. The asset is read and parsed on the calling
 * thread; a missing or unreadable asset gives the receiver an empty list.
 */
package com.github.gzuliyujiang.wheelpicker.impl;

import android.content.Context;
import android.util.Log;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AssetAddressLoader implements AddressLoader {
    private final Context context;
    private final String assetName;

    public AssetAddressLoader(Context context, String assetName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.assetName = assetName;
    }

    @Override
    public void loadJson(AddressReceiver receiver, AddressParser parser) {
        List<ProvinceEntity> data = new ArrayList<>();
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            List<ProvinceEntity> parsed = parser.parseData(out.toString(StandardCharsets.UTF_8.name()));
            if (parsed != null) {
                data = parsed;
            }
        } catch (IOException e) {
            Log.w("AssetAddressLoader", "cannot read asset " + assetName, e);
        }
        receiver.onAddressReceived(data);
    }
}
