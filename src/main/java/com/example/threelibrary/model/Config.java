/*
 * Holds a set of settings as plain mutable values: most fields are public, and every getter or
 * setter reads or writes its field directly, with no checks or conversion. Fields start at Java
 * defaults (0, false, null) unless they have an initializer here, so a new instance already
 * carries values such as maxTaskNum 3 and reviewed 1. Instances share no state, and no method
 * depends on the order of calls.
 */
package com.example.threelibrary.model;

import java.util.List;

public class Config {
    public String name;
    public String updated_at;
    public String created_at;
    /**
     * adType is private, so unlike most fields it can only be read and written through getAdType
     * and setAdType; it stays null until set.
     */
    private String adType;
    public int id;
    /**
     * Private like adType; setDaTypeList stores the given list reference itself, so later changes
     * the caller makes to that list show up through getDaTypeList, and a null argument is kept as
     * null.
     */
    private List<String> daTypeList;
    public int txShiPinAD;
    public int txShouPingAD;
    /**
     * Starts at 1 rather than 0, so an instance that never receives a value reports 1 from
     * getTxShiHaokanPinAD.
     */
    public int txShiHaokanPinAD = 1;
    public int urlType;
    /**
     * Defaults: maxTaskNum 3, maxTsNum 0, maxSpeed 0; the setters accept any int, including zero
     * or negatives, without range checks.
     */
    public int maxTaskNum = 3;
    public int maxTsNum = 0;
    public int maxSpeed = 0;
    public int zhifubaoState;
    /**
     * Defaults to 1, so a freshly built instance reports reviewed as 1 until setReviewed changes
     * it.
     */
    public int reviewed = 1;
    public String zhifubaoContent;
    /**
     * The boolean defaults differ: fake_splash starts false, while fake_bc_splash and half_splash
     * start true.
     */
    public boolean fake_splash = false;
    public boolean fake_bc_splash = true;
    public boolean half_splash = true;
    public int danger_ratio = 0;
    public int buglyUpdate = 0;
    public int cachedTime;
    public int selfUpdate = 0;
    public int middleMenu = 0;
    public int huiSDK = 0;
    public int huiSDKBanner = 0;
    public int mask_status = 0;
    public boolean vn_des = false;
    /**
     * Starts as "-" rather than null, so getAd_unique_id returns a non-null string unless a caller
     * sets null.
     */
    public String ad_unique_id = "-";


    public String getAdType() {
        return adType;
    }

    public String getAd_unique_id() {
        return ad_unique_id;
    }

    public int getCachedTime() {
        return cachedTime;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Returns the same list object held in the field, not a copy; null when setDaTypeList was
     * never called.
     */
    public List<String> getDaTypeList() {
        return daTypeList;
    }

    public int getDanger_ratio() {
        return danger_ratio;
    }

    public int getHuiSDK() {
        return huiSDK;
    }

    public int getId() {
        return id;
    }

    public int getMask_status() {
        return mask_status;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getMaxTaskNum() {
        return maxTaskNum;
    }

    public int getMaxTsNum() {
        return maxTsNum;
    }

    public int getMiddleMenu() {
        return middleMenu;
    }

    public String getName() {
        return name;
    }

    public int getReviewed() {
        return reviewed;
    }

    public int getTxShiHaokanPinAD() {
        return txShiHaokanPinAD;
    }

    public int getTxShiPinAD() {
        return txShiPinAD;
    }

    public int getTxShouPingAD() {
        return txShouPingAD;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUrlType() {
        return urlType;
    }

    public String getZhifubaoContent() {
        return zhifubaoContent;
    }

    public int getZhifubaoState() {
        return zhifubaoState;
    }

    public boolean isFake_bc_splash() {
        return fake_bc_splash;
    }

    public boolean isFake_splash() {
        return fake_splash;
    }

    public boolean isHalf_splash() {
        return half_splash;
    }



    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAd_unique_id(String ad_unique_id) {
        this.ad_unique_id = ad_unique_id;
    }

    public void setCachedTime(int cachedTime) {
        this.cachedTime = cachedTime;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDaTypeList(List<String> daTypeList) {
        this.daTypeList = daTypeList;
    }

    public void setDanger_ratio(int danger_ratio) {
        this.danger_ratio = danger_ratio;
    }

    public void setFake_bc_splash(boolean fake_bc_splash) {
        this.fake_bc_splash = fake_bc_splash;
    }

    public void setFake_splash(boolean fake_splash) {
        this.fake_splash = fake_splash;
    }

    public void setHalf_splash(boolean half_splash) {
        this.half_splash = half_splash;
    }

    public void setHuiSDK(int huiSDK) {
        this.huiSDK = huiSDK;
    }

    /**
     * huiSDKBanner has a setter but no matching getter, so readers use the public field directly.
     */
    public void setHuiSDKBanner(int huiSDKBanner) {
        this.huiSDKBanner = huiSDKBanner;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMask_status(int mask_status) {
        this.mask_status = mask_status;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxTaskNum(int maxTaskNum) {
        this.maxTaskNum = maxTaskNum;
    }

    public void setMaxTsNum(int maxTsNum) {
        this.maxTsNum = maxTsNum;
    }

    public void setMiddleMenu(int middleMenu) {
        this.middleMenu = middleMenu;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReviewed(int reviewed) {
        this.reviewed = reviewed;
    }

    public void setTxShiHaokanPinAD(int txShiHaokanPinAD) {
        this.txShiHaokanPinAD = txShiHaokanPinAD;
    }

    public void setTxShiPinAD(int txShiPinAD) {
        this.txShiPinAD = txShiPinAD;
    }

    public void setTxShouPingAD(int txShouPingAD) {
        this.txShouPingAD = txShouPingAD;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public void setZhifubaoContent(String zhifubaoContent) {
        this.zhifubaoContent = zhifubaoContent;
    }

    public void setZhifubaoState(int zhifubaoState) {
        this.zhifubaoState = zhifubaoState;
    }
}
