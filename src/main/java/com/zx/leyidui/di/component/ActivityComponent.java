/*
 * Declares the members-injection entry points for screens and bottom dialogs, reached through
 * AppComponent.activityComponent(). The component has no modules or scope of its own, so each
 * object it injects comes from AppComponent's singleton bindings or from @Inject constructors, and
 * unscoped objects are rebuilt for every injection. Each method fills only the @Inject fields and
 * methods of its argument, so the caller has to invoke it before those fields are read.
 */
package com.zx.leyidui.di.component;

import com.zx.leyidui.dialog.CloudProductBottomDialog;
import com.zx.leyidui.dialog.ProductBottomDialog;
import com.zx.leyidui.dialog.SignInBottomDialog;
import com.zx.leyidui.ui.LoginActivity;
import com.zx.leyidui.ui.city.CityProductFragment;
import com.zx.leyidui.ui.main.CloudProductListFragment;
import com.zx.leyidui.ui.main.GuaranteedMinAreaFragment;
import com.zx.leyidui.ui.main.GuaranteedProductListFragment;
import com.zx.leyidui.ui.main.HomeProductFragment;
import com.zx.leyidui.ui.main.MainActivity;
import com.zx.leyidui.ui.main.MainCityFragment;
import com.zx.leyidui.ui.main.MainHomeFragment;
import com.zx.leyidui.ui.main.MainIntegralFragment;
import com.zx.leyidui.ui.main.MainMineFragment;
import com.zx.leyidui.ui.main.RedeemPointsFragment;
import com.zx.leyidui.ui.main.SpecialOffersFragment;
import com.zx.leyidui.ui.main.UserShareWebActivity;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.ui.mine.invite.InviteHistoryActivity;
import com.zx.leyidui.ui.mine.order.OrderListFragment;
import com.zx.leyidui.ui.mine.order.OrderWriteOffActivity;
import com.zx.leyidui.ui.mine.order.RefundOrderListFragment;
import com.zx.leyidui.ui.mine.points.PointsRecordActivity;
import com.zx.leyidui.ui.mine.writeOff.WriteOffConfigFragment;
import com.zx.leyidui.ui.mine.writeOff.WriteOffResultActivity;
import com.zx.leyidui.ui.mine.writeOff.WriteOffResultFragment;
import com.zx.leyidui.ui.mine.writeoffrecord.WriteOffRecordActivity;
import com.zx.leyidui.ui.newconsumer.NewConsumerActivity;
import com.zx.leyidui.ui.order.ChooseRefundTypeFragment;
import com.zx.leyidui.ui.order.OrderDetailActivity;
import com.zx.leyidui.ui.order.RefundReviewDetailFragment;
import com.zx.leyidui.ui.order.RequestRefundFragment;
import com.zx.leyidui.ui.order.WaitingShipmentFragment;
import com.zx.leyidui.ui.product.cloud.CloudConfirmPayFragment;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailFragment;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;
import com.zx.leyidui.ui.product.comm.InviteWatchFragment;
import com.zx.leyidui.ui.product.comm.ProductMainFragment;
import com.zx.leyidui.ui.product.help.HelpWatchActivity;
import com.zx.leyidui.ui.product.help.HelpWatchFragment;
import com.zx.leyidui.ui.product.least.GuaranteedProductDetailActivity;
import com.zx.leyidui.ui.search.SearchMainFragment;
import com.zx.leyidui.ui.search.SearchProductActivity;
import com.zx.leyidui.ui.search.SearchResultFragment;
import com.zx.leyidui.ui.setting.SettingActivity;
import com.zx.leyidui.ui.withdrawal.MyBalanceActivity;
import com.zx.leyidui.ui.withdrawal.WithDrawalHistoryActivity;

import dagger.Subcomponent;

@Subcomponent
public interface ActivityComponent {
    /**
     * Overloads are chosen by the argument's static type, so a reference typed only as a base
     * dialog or fragment class matches none of them and does not compile.
     */
    void inject(CloudProductBottomDialog cloudDialog);

    void inject(ProductBottomDialog normalDialog);

    void inject(SignInBottomDialog bottomDialog);

    void inject(MainActivity mainActivity);

    void inject(LoginActivity loginActivity);

    void inject(UserShareWebActivity userShareWebActivity);

    // 主页面
    void inject(MainHomeFragment homeFragment);

    /**
     * Fragments need their own calls, because injecting the hosting activity does not inject the
     * fragments it creates itself.
     */
    void inject(MainCityFragment cityFragment);

    void inject(HomeProductFragment productFragment);

    void inject(MainIntegralFragment integralFragment);

    void inject(MainMineFragment mineFragment);

    void inject(GuaranteedMinAreaFragment area);

    void inject(GuaranteedProductListFragment listFragment);


    /**
     * Adding a screen means adding an overload here, because a class with none has no way to be
     * injected through this component.
     */
    void inject(CityProductFragment cityProductFragment);

    void inject(CloudProductListFragment cloudProductListFragment);

    void inject(RedeemPointsFragment redeemPointsFragment);

    void inject(SpecialOffersFragment specialOffersFragment);

    /**
     * The activity and its fragment are listed separately because each instance needs its own
     * inject call.
     */
    void inject(CloudProductDetailActivity cloudProductDetailActivity);

    void inject(CloudProductDetailFragment cloudProductDetailFragment);

    void inject(ProductMainFragment productMainFragment);

    void inject(InviteWatchFragment inviteWatchFragment);

    void inject(CommProductDetailActivity commProductDetailActivity);

    void inject(SearchMainFragment searchMainFragment);

    void inject(SearchResultFragment searchResultFragment);

    void inject(SearchProductActivity searchProductActivity);

    void inject(GuaranteedProductDetailActivity guaranteedProductDetailActivity);

    void inject(NewConsumerActivity newConsumerActivity);

    void inject(HelpWatchFragment helpWatchFragment);

    void inject(HelpWatchActivity helpWatchActivity);

    void inject(CloudConfirmPayFragment cloudConfirmPayFragment);

    void inject(MyBalanceActivity myBalanceActivity);

    void inject(WithDrawalHistoryActivity withDrawalHistoryActivity);

    void inject(DeliveryAddressActivity deliveryAddressActivity);

    void inject(InviteHistoryActivity inviteHistoryActivity);

    void inject(PointsRecordActivity pointsRecordActivity);

    void inject(SettingActivity settingActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(OrderListFragment orderListFragment);

    void inject(RefundOrderListFragment refundOrderListFragment);

    /**
     * Parameter names carry no meaning here, because methods are matched by parameter type alone.
     */
    void inject(OrderWriteOffActivity orderWriteOffActivity);

    void inject(WaitingShipmentFragment waitingShipmentFragment);

    void inject(ChooseRefundTypeFragment chooseRefundTypeFragment);

    void inject(RequestRefundFragment requestRefundFragment);

    void inject(RefundReviewDetailFragment refundReviewDetailFragment);

    void inject(WriteOffResultFragment writeOffResultFragment);

    void inject(WriteOffResultActivity writeOffResultActivity);

    void inject(WriteOffRecordActivity writeOffRecordActivity);

    /**
     * The return type is void, so the effect shows only as fields set on the passed instance.
     */
    void inject(WriteOffConfigFragment writeOffConfigFragment);

}
