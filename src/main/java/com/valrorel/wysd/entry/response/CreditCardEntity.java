/*
 * Mutable record for one credit card entry: ids, sort and delete flags, a version, two timestamps,
 * bank and card text, and two URL and two banner id strings. Each accessor only reads or writes
 * its own field, so no method keeps related fields consistent.
 */
package com.valrorel.wysd.entry.response;

public class CreditCardEntity {

    /**
     * String id; nothing here checks it for null or uniqueness.
     */
    private String pkid;
    /**
     * The int and long fields default to 0 when never set, so an unset value cannot be told apart
     * from a stored 0.
     */
    private int flagSort;
    private int flagDelete;
    private long flagVersion;
    /**
     * makeTime and modifyTime are raw longs with no unit or ordering enforced; a caller must not
     * assume modifyTime is at or after makeTime.
     */
    private long makeTime;
    private long modifyTime;
    private String logoPkid;
    private String bankName;
    private String cardName;
    private String bankDes;
    private String label;
    /**
     * url and httpUrl are stored separately, and setting one leaves the other unchanged.
     */
    private String url;
    private String bannerPkid;
    private String remark;
    /**
     * Kept apart from bannerPkid; the two can hold different values at the same time.
     */
    private String originalBannerPkid;
    private String httpUrl;

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    public int getFlagSort() {
        return flagSort;
    }

    public void setFlagSort(int flagSort) {
        this.flagSort = flagSort;
    }

    public int getFlagDelete() {
        return flagDelete;
    }

    public void setFlagDelete(int flagDelete) {
        this.flagDelete = flagDelete;
    }

    public long getFlagVersion() {
        return flagVersion;
    }

    public void setFlagVersion(long flagVersion) {
        this.flagVersion = flagVersion;
    }

    public long getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(long makeTime) {
        this.makeTime = makeTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getLogoPkid() {
        return logoPkid;
    }

    public void setLogoPkid(String logoPkid) {
        this.logoPkid = logoPkid;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getBankDes() {
        return bankDes;
    }

    public void setBankDes(String bankDes) {
        this.bankDes = bankDes;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBannerPkid() {
        return bannerPkid;
    }

    public void setBannerPkid(String bannerPkid) {
        this.bannerPkid = bannerPkid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOriginalBannerPkid() {
        return originalBannerPkid;
    }

    public void setOriginalBannerPkid(String originalBannerPkid) {
        this.originalBannerPkid = originalBannerPkid;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }
}
