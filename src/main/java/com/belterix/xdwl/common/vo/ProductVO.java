/*
 * Membership product with id, name, price, description and the list of features it grants. Each
 * ProductFeatureVO says whether its feature is capped by an amount, described in amountDesc, and
 * whether it expires after expireLength units of ExpireUnit. Only checked can be changed from
 * outside, and because it is transient it is left out of Java serialization and of JSON tools that
 * honour the modifier.
 */
package com.belterix.xdwl.common.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品（会员套餐）
 */
public class ProductVO {

    private Long id;
    private String name;
    private BigDecimal price;
    private String desc;
    private transient boolean checked;// 仅客户端选中状态
    private List<ProductFeatureVO> productFeatures;

    public Long getId() { return id; }

    public String getName() { return name; }

    public BigDecimal getPrice() { return price; }

    public String getDesc() { return desc; }

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }

    public List<ProductFeatureVO> getProductFeatures() {
        // A null list yields a fresh empty ArrayList on every call, so callers can loop without a
        // null check, but anything added to that returned list is lost.
        return productFeatures == null ? new ArrayList<>() : productFeatures;
    }

    /**
     * 商品包含的功能：数量限制、时长限制
     */
    public static class ProductFeatureVO {

        private String feature;
        private boolean limitAmount;
        private String amountDesc;
        private boolean limitExpireTime;
        private int expireLength;
        private ExpireUnit expireUnit;

        public String getFeature() { return feature; }

        public boolean isLimitAmount() { return limitAmount; }

        public String getAmountDesc() { return amountDesc; }

        public boolean isLimitExpireTime() { return limitExpireTime; }

        public int getExpireLength() { return expireLength; }

        public ExpireUnit getExpireUnit() { return expireUnit; }
    }

    public enum ExpireUnit {
        DAY("天"), MONTH("个月"), YEAR("年");

        private final String desc;

        ExpireUnit(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
