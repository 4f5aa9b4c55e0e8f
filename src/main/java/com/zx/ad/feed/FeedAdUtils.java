package com.zx.ad.feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zx.ad.R_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染信息流广告的视图构建。
 */
public class FeedAdUtils {

    /**
     * Builds the view of a self-rendered feed ad on the mediation_listitem layout of its image
     * mode, fills in its title and description, and registers the whole item for clicks and the
     * creative button (when the layout has one) for creative clicks; shows and clicks go to
     * listener. The returned view always has LayoutParams; parent may be null.
     */
    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, ViewGroup parent,
                                             TTNativeAd.AdInteractionListener listener) {
        View feedView = LayoutInflater.from(activity).inflate(getLayoutId(ad.getImageMode()), parent, false);
        if (feedView.getLayoutParams() == null) {
            feedView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setText(feedView, R_2.id.tv_listitem_ad_title, ad.getTitle());
        setText(feedView, R_2.id.tv_listitem_ad_desc, ad.getDescription());

        List<View> clickViews = new ArrayList<>();
        clickViews.add(feedView);
        List<View> creativeViews = new ArrayList<>();
        View creativeButton = feedView.findViewById(R_2.id.btn_listitem_creative);
        if (creativeButton != null) {
            creativeViews.add(creativeButton);
        }
        ad.registerViewForInteraction((ViewGroup) feedView, clickViews, creativeViews, listener);
        return feedView;
    }

    private static int getLayoutId(int imageMode) {
        switch (imageMode) {
            case TTAdConstant.IMAGE_MODE_SMALL_IMG:
                return R_2.layout.mediation_listitem_ad_small_pic;
            case TTAdConstant.IMAGE_MODE_GROUP_IMG:
                return R_2.layout.mediation_listitem_ad_group_pic;
            case TTAdConstant.IMAGE_MODE_VERTICAL_IMG:
                return R_2.layout.mediation_listitem_ad_vertical_pic;
            case TTAdConstant.IMAGE_MODE_VIDEO:
            case TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL:
                return R_2.layout.mediation_listitem_ad_large_video;
            default:
                return R_2.layout.mediation_listitem_ad_large_pic;
        }
    }

    private static void setText(View root, int id, CharSequence text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
