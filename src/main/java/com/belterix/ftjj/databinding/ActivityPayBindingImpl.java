/*
 * Binds the payment screen layout to its parent class. Fourteen view ids are mapped to slots 1 to
 * 14, and the base class gathers those views and the scroll view root into a fifteen-element
 * array. The private constructor casts each slot in the order the parent's constructor expects.
 * There are no variables or observable fields, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.belterix.ftjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.beidou.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order, and the root scroll view takes slot 0, so mapBindings is asked
    // for 15 entries.
    sViewsWithIds.put(R.id.ivVip, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.btAliyPay, 5);
    sViewsWithIds.put(R.id.btWechatPay, 6);
    sViewsWithIds.put(R.id.tvPriceAverage, 7);
    sViewsWithIds.put(R.id.pay, 8);
    sViewsWithIds.put(R.id.wxpay, 9);
    sViewsWithIds.put(R.id.ivWxpay, 10);
    sViewsWithIds.put(R.id.paySpace, 11);
    sViewsWithIds.put(R.id.alipay, 12);
    sViewsWithIds.put(R.id.ivAlipay, 13);
    sViewsWithIds.put(R.id.btMergeFeature, 14);
  }

  @NonNull
  private final ScrollView rootLayout;

  /**
   * Begins at -1, so the binding counts as pending until its first executeBindings pass.
   */
  private long dirtyFlags = -1L;

  public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's alphabetical parameter order, not slot order, so the sequence runs
    // 12, 5, 14, 6, 13 and onward. Each cast must match the layout's view class; for example, slot
    // 4 must be a RecyclerView and slot 11 a plain View.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        );
    this.rootLayout = (ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
