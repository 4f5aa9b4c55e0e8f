/*
 * Backs a fixed six-row RecyclerView screen in which each position always shows one kind of row:
 * user, sign-in, game list, watch, ad and flip card. Callers push data through the setters, and
 * each setter stores the value and refreshes only that row's position. When a row binds,
 * onBindViewHolder chooses the data by the holder's class, hands it to the holder, and then calls
 * the holder's own onBind. The ClickListener is handed to holders when they are created, so it
 * must be set before the list first lays out.
 */
package adapter.integral;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.adapter.integral.AdViewHolder;
import com.zx.leyidui.adapter.integral.FlipCardViewHolder;
import com.zx.leyidui.adapter.integral.GameViewHolder;
import com.zx.leyidui.adapter.integral.IntegralBaseViewHolder;
import com.zx.leyidui.adapter.integral.LotteryViewHolder;
import com.zx.leyidui.adapter.integral.SignInViewHolder;
import com.zx.leyidui.adapter.integral.UserViewHolder;
import com.zx.leyidui.adapter.integral.WatchViewHolder;
import com.zx.leyidui.bean.game.GameListItem;
import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.bean.sign.SignBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.FlipCardRecyclerItemBinding;
import com.zx.leyidui.databinding.IntegralAdItemBinding;
import com.zx.leyidui.databinding.IntegralUserItemBinding;
import com.zx.leyidui.databinding.LotteryRecyclerItemBinding;
import com.zx.leyidui.databinding.PlayGameItemBinding;
import com.zx.leyidui.databinding.SignInItemBinding;
import com.zx.leyidui.databinding.WatchRecyclerItemBinding;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralBaseViewHolder> {
    public final int typeLottery = 1;
    public final int typeWatch = 2;
    /**
     * View type ids only need to be distinct from each other, because onCreateViewHolder switches
     * on them.
     */
    public final int typeAd = 101;
    public final int typeFlipCard = 3;
    public final int typeSignIn = 4;
    public final int typeUser = 5;
    public final int typeGame = 6;
    /**
     * These fields stay null until their setters run, and onBindViewHolder skips every null field
     * except userBean.
     */
    public List<GameListItem> gameList;
    public SignBean signBean;
    public UserBean userBean;
    public List<PointRecordWithBizType.ListVO>  flipRecords;
    public List<PointRecordWithBizType.ListVO>  watchRecords;
    public Integer  flipCount;
    public Integer  watchCount;

    public final ADApiService apiService;
    public IntegralAdapter(ADApiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public int getItemCount() {
        // Always six rows, matching positions 0 to 5 in getItemViewType.
        return 6;
    }

    public interface ClickListener {
        void onClickWatchAd();
        void onFlipCard();
        void onClickSignIn();
        void gameRefresh();
    }

    /**
     * Holders get this reference in their constructors, so replacing it later does not reach
     * holders that already exist.
     */
    public ClickListener listener;

    public void setFlipRecords(List<PointRecordWithBizType.ListVO> flipRecords) {
        this.flipRecords = flipRecords;
        // Position 5 is the flip card row, as mapped in getItemViewType.
        notifyItemChanged(5);
    }
    public void setWatchRecords(List<PointRecordWithBizType.ListVO> watchRecords) {
        this.watchRecords = watchRecords;
        // Position 3 is the watch row.
        notifyItemChanged(3);
    }

    public void setFlipCount(Integer flipCount) {
        this.flipCount = flipCount;
        notifyItemChanged(5);
    }

    public void setGameList2(List<GameListItem> gameList){
        this.gameList = gameList;
        // Position 2 is the game row.
        notifyItemChanged(2);
    }


    public void setListener(ClickListener listener) {
        this.listener = listener;
    }



    public void setSignBean2(SignBean signBean){
        this.signBean = signBean;
        // Position 1 is the sign-in row.
        notifyItemChanged(1);
    }

    public void setUserBean2(UserBean userBean){
        this.userBean = userBean;
        // Position 0 is the user row.
        notifyItemChanged(0);
    }
    @Override
    public int getItemViewType(int position) {
        // For example, position 3 returns typeWatch (2), which onCreateViewHolder turns into a
        // WatchViewHolder, and setWatchRecords refreshes that same position 3.
        switch (position) {
            case 0: return typeUser;
            case 1: return typeSignIn;
            case 2: return typeGame;
            case 3: return typeWatch;
            case 4: return typeAd;
            case 5: return typeFlipCard;
            default:return typeLottery;
        }
    }

    public void setWatchCount(Integer watchCount) {
        this.watchCount = watchCount;
        notifyItemChanged(3);
    }

    @NonNull
    @Override
    public IntegralBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type fields can be case labels because they are final ints with constant
        // initializers, which makes them constant expressions.
        switch (viewType){
            case typeFlipCard: return new FlipCardViewHolder(FlipCardRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            case typeWatch: return new WatchViewHolder(WatchRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            case typeLottery: return new LotteryViewHolder(LotteryRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case typeGame: return new GameViewHolder(PlayGameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            case typeAd: return new AdViewHolder(IntegralAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case typeSignIn: return new SignInViewHolder(SignInItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            case typeUser: return new UserViewHolder(IntegralUserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return  new LotteryViewHolder(LotteryRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }
    }


    @Override
    public void onBindViewHolder(@NonNull  IntegralBaseViewHolder holder, int position) {

        // The data is chosen by the holder's class rather than by position, so the mapping in
        // getItemViewType decides which branch runs.
        if(holder instanceof WatchViewHolder){
            // Records are applied only after a count exists, so records set earlier wait until a
            // later count update rebinds the row.
            if(watchCount != null){
                ((WatchViewHolder) holder).setWatchCount(watchCount);
                if(watchRecords != null){
                    ((WatchViewHolder) holder).update(watchRecords);
                }
            }

        }

        else if(holder instanceof FlipCardViewHolder){
            // Same rule as the watch row: flipRecords are shown only once flipCount is non-null.
            if(flipCount != null) {
                ((FlipCardViewHolder) holder).setFlipCount(flipCount);
                if(flipRecords !=null){
                    ((FlipCardViewHolder) holder).update(flipRecords);
                }

            }
        } else if(holder instanceof SignInViewHolder){
            if(signBean != null){
                ((SignInViewHolder) holder).setSignBean(signBean);
            }

        } else if(holder instanceof AdViewHolder){
            ((AdViewHolder) holder).showFeedAd((Activity) holder.itemView.getContext(),apiService);

        } else if(holder instanceof UserViewHolder){
            ((UserViewHolder) holder).setUserBean(userBean);
        } else if(holder instanceof GameViewHolder){
            if(gameList != null) {
                ((GameViewHolder) holder).setGameList(gameList);
            }
        }
        // Runs for every holder after its row-specific data is set, so onBind can read that data.
        holder.onBind(holder.itemView.getContext(),position);

    }




}
