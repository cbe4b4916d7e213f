/*
 * Lists the payment methods offered in the recharge dialog. Each item is a type key string, which
 * binding maps to an icon and a fixed title, and a tap hands that key and its position to the
 * listener set through setClickListener. The owner supplies keys through setItems, which replaces
 * the list and redraws every row. Before any list is set, the adapter reports zero rows.
 */
package cn.pririrex.www.functions.recharge;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.listeners.OnPositionSelectedListener;

import com.app.vipc.R;

import java.util.List;

public class RechargeConfigAdapter extends RecyclerView.Adapter {
    private OnPositionSelectedListener clickListener;

    private List<String> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_coinfig_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String item = items.get(position);
        // A key other than the three known ones keeps these defaults, so its row shows a
        // transparent image and an empty title instead of failing.
        int imageId = R.color.Transparent;
        String titleStr = "";
        if ("alipay".equals(item)) {
            imageId = R.drawable.coin_alipay;
            titleStr = "支付宝";
        } else if ("wechatpay".equals(item)) {
            imageId = R.drawable.coin_wechatpay;
            titleStr = "微信支付";
        } else if ("bank".equals(item)) {
            imageId = R.drawable.coin_bankpay;
            titleStr = "银联在线支付";
        }
        itemViewHolder.icon.setImageResource(imageId);
        itemViewHolder.titleText.setText(titleStr);
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing. The key is read from items again at
                // click time, so it comes from whichever list is current then.
                if (clickListener != null) {
                    clickListener.onPositionSelected(items.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // items is null until the first setItems call, and counting that as empty lets the
        // RecyclerView lay out before any data arrives.
        return items != null ? items.size() : 0;
    }

    public void setItems(List<String> items) {
        // The caller's list is held by reference and is not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnPositionSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binding does not search the view
     * tree again.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView titleText;
        private TextView subtitleText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageIv);
            titleText = itemView.findViewById(R.id.infoTv1);
            subtitleText = itemView.findViewById(R.id.infoTv2);
        }
    }
}
