/*
 * Lists purchasable products in a RecyclerView, each showing its price and one line per feature,
 * and tracks which product the user picked. A tap clears the checked flag on every product, marks
 * the tapped one, stores it as the selection, informs the listener and redraws all rows; binding
 * then colours each row from its checked flag. Setters return the adapter so calls can be chained.
 */
package com.belterix.ftjj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belterix.xdwl.Linq;
import com.belterix.xdwl.common.vo.ProductVO;
import com.bravatro.beidou.R;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductVO> products;
    /**
     * Last product chosen by a tap or by setSelected; row highlighting follows each product's
     * checked flag, not this field.
     */
    private ProductVO selected;
    private OnProductSelectListener listener;

    public interface OnProductSelectListener {
        void onProductSelected(ProductVO product);
    }

    public PayAdapter(Context context) {
        this.context = context;
    }

    private void clearChecked() {
        if (null != products) {
            for (ProductVO product : products) {
                product.setChecked(false);
            }
        }
    }

    private String buildFeatureText(ProductVO product) {
        return Linq.of(product.getProductFeatures()).map(feature -> {
            StringBuilder builder = new StringBuilder();

            if (feature.isLimitAmount()) {
                builder.append(feature.getAmountDesc());
            }

            if (feature.isLimitExpireTime()) {
                builder.append(feature.getExpireLength() + feature.getExpireUnit().getDesc());
            }

            if (!feature.isLimitAmount() && !feature.isLimitExpireTime()) {
                return "终身";
            }

            return builder.toString();
        }).join("\n");
    }

    public ProductVO getSelected() {
        return selected;
    }

    @Override
    public int getItemCount() {
        return null == products ? 0 : products.size();
    }

    public PayAdapter setSelected(ProductVO selected) {
        // Stores the reference only; no checked flag changes and nothing is redrawn.
        this.selected = selected;
        return this;
    }

    public PayAdapter setProducts(List<ProductVO> products) {
        this.products = products;
        notifyDataSetChanged();
        return this;
    }

    public PayAdapter setOnProductSelectListener(OnProductSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder v = (ViewHolder) viewHolder;
        ProductVO vo = products.get(i);
        // stripTrailingZeros turns 9.90 into 9.9 and 10.00 into 10; toPlainString avoids the 1E+1 form.
        v.priceView.setText(vo.getPrice().stripTrailingZeros().toPlainString());
        // Checked rows use white text over the selected background, unchecked rows use coloured
        // text over the details background.
        v.priceView.setTextColor(Color.parseColor(vo.isChecked()?"#FFFFFF":"#CF1C1A"));
        v.unitView.setTextColor(Color.parseColor(vo.isChecked()?"#FFFFFF":"#CF1C1A"));
        v.featuresView.setText(buildFeatureText(vo));
        v.featuresView.setTextColor(Color.parseColor(vo.isChecked()?"#FFFFFF":"#333333"));
        v.wrapperView.setBackgroundResource(vo.isChecked() ? R.mipmap.pay_item_select : R.drawable.pay_item_details);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View wrapperView;
        private TextView priceView;
        private TextView unitView;
        private TextView featuresView;
        public ViewHolder(View itemView) {
            super(itemView);
            unitView = itemView.findViewById(R.id.tvUnit);
            wrapperView = itemView.findViewById(R.id.ll_product_wrapper);
            featuresView = itemView.findViewById(R.id.tv_product_features);
            priceView = itemView.findViewById(R.id.tv_current_price);

            // The holder becomes the row's click handler only when the inflated layout has none of
            // its own.
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // A negative position means the holder is no longer tied to an item, so the tap is
            // dropped.
            if (getAdapterPosition() < 0){
                return;
            }
            clearChecked();
            selected = products.get(getAdapterPosition());
            selected.setChecked(true);
            if (null != listener) {
                listener.onProductSelected(selected);
            }

            // A full redraw is needed because the previously checked row, wherever it is, must
            // lose its highlight as well.
            notifyDataSetChanged();
        }
    }
}
