/*
 * Maps one location fix onto the xUtils "dlocation" table, keyed by an mId that the table does not
 * generate. getList copies every remaining Cursor row into a new DLocation through the setters and
 * then closes the Cursor. The reserved text columns, uuid, parentName, parentMId and mId ignore
 * null in their setters. latitude, longitude, speed, building_id and floor take null as given. The
 * numeric fix fields are primitives that default to 0. localTime, created_at and updated_at start
 * at the current time in seconds.
 */
package com.example.threelibrary.database.location;

import android.database.Cursor;

import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 表-位置
 */
@Table(name = "dlocation")
public class DLocation extends BaseBean {

    // 唯一确定键
    @Column(isId = true, autoGen = false, name = "mId")
    public String mId;

    /**
     * Set to the current seconds when the object is built; getList replaces it with the stored
     * value.
     */
    @Column(name = "localTime")
    public Integer localTime = TrStatic.getCurrentTimeSeconds();
    /**
     * Latitude and longitude are held as text, not as numbers, so no range is checked here.
     */
    @Column(name = "latitude")
    public String latitude;
    @Column(name = "longitude")
    public String longitude;
    @Column(name = "speed")
    public String speed;
    @Column(name = "yuliu1")
    public String yuliu1;
    @Column(name = "yuliu2")
    public String yuliu2;
    @Column(name = "yuliu3")
    public String yuliu3;
    @Column(name = "yuliu4")
    public String yuliu4;

    @Column(name = "created_at")
    public Integer created_at = TrStatic.getCurrentTimeSeconds();

    @Column(name = "updated_at")
    public Integer updated_at = TrStatic.getCurrentTimeSeconds();

    @Column(name ="uuid")
    public String uuid;

    /**
     * Integer, so it can be null when built by hand, but getList always fills it through getInt.
     */
    @Column(name ="hType")
    public Integer hType;

    @Column(name ="parentName")
    public String parentName;   // 组名

    @Column(name ="parentMId")
    public String parentMId;      // 组名的mId

    @Column(name ="vIndex")
    public int vIndex;

    /**
     * Primitive int, so 0 when never set; getList reads it with getInt.
     */
    @Column(name = "location_type")
    public int location_type;              // 位置类型
    @Column(name = "gps_accuracy_status")
    public int gps_accuracy_status;    // gps的状态信息
    @Column(name = "building_id")
    public String building_id;            // 楼栋ID
    @Column(name = "floor")
    public String floor;                       // 楼层
    /**
     * Double rather than float, and read back with getDouble in getList so the stored precision is
     * kept.
     */
    @Column(name = "altitude")
    public double altitude;                   // 海拔
    @Column(name = "bearing")
    public float bearing;                     // 方向角
    @Column(name = "accuracy")
    public float accuracy;                   // 精度（半径）

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public String getBuilding_id() {
        return building_id;
    }

    /**
     * Not null-guarded, so setting null clears the building id.
     */
    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public Integer getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Integer created_at) {
        this.created_at = created_at;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public int getGps_accuracy_status() {
        return gps_accuracy_status;
    }

    public void setGps_accuracy_status(int gps_accuracy_status) {
        this.gps_accuracy_status = gps_accuracy_status;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Assigns null as well, so a NULL latitude column leaves the field null.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Gives an empty list for a null or empty cursor, and otherwise one DLocation per row in
     * cursor order.
     */
    public List<DLocation> getList(Cursor res){
        List<DLocation> locationList = new ArrayList<>();

        // With a null cursor nothing is read or closed, and the empty list is returned.
        if (res != null) {
            // moveToNext continues from the cursor's current position, so rows it has already
            // passed are not read.
            while (res.moveToNext()) {
                // A new object per row keeps the entries independent, and each starts with fresh
                // current-time defaults.
                DLocation cloud = new DLocation();

                // Every name looked up here must be a column of the query; getColumnIndex returns
                // -1 for a name the cursor does not have.
                cloud.setmId(res.getString(res.getColumnIndex("mId")));
                cloud.setLocalTime(res.getInt(res.getColumnIndex("localTime")));
                cloud.setLatitude(res.getString(res.getColumnIndex("latitude")));
                cloud.setLongitude(res.getString(res.getColumnIndex("longitude")));
                cloud.setSpeed(res.getString(res.getColumnIndex("speed")));
                // These guarded setters skip null, so a NULL reserved column leaves the field null
                // in the new object.
                cloud.setYuliu1(res.getString(res.getColumnIndex("yuliu1")));
                cloud.setYuliu2(res.getString(res.getColumnIndex("yuliu2")));
                cloud.setYuliu3(res.getString(res.getColumnIndex("yuliu3")));
                cloud.setYuliu4(res.getString(res.getColumnIndex("yuliu4")));
                cloud.setCreated_at(res.getInt(res.getColumnIndex("created_at")));
                cloud.setUpdated_at(res.getInt(res.getColumnIndex("updated_at")));
                cloud.setUuid(res.getString(res.getColumnIndex("uuid")));
                cloud.sethType(res.getInt(res.getColumnIndex("hType")));
                cloud.setParentName(res.getString(res.getColumnIndex("parentName")));
                cloud.setParentMId(res.getString(res.getColumnIndex("parentMId")));
                cloud.setvIndex(res.getInt(res.getColumnIndex("vIndex")));
                cloud.setLocation_type(res.getInt(res.getColumnIndex("location_type")));
                cloud.setGps_accuracy_status(res.getInt(res.getColumnIndex("gps_accuracy_status")));
                cloud.setBuilding_id(res.getString(res.getColumnIndex("building_id")));
                cloud.setFloor(res.getString(res.getColumnIndex("floor")));
                // getDouble and getFloat match the field types, so altitude, bearing and accuracy
                // go straight into their primitives.
                cloud.setAltitude(res.getDouble(res.getColumnIndex("altitude")));
                cloud.setBearing(res.getFloat(res.getColumnIndex("bearing")));
                cloud.setAccuracy(res.getFloat(res.getColumnIndex("accuracy")));

                locationList.add(cloud);
            }
            // The cursor is closed once the loop ends, so the caller must not use it after this
            // call.
            res.close();
        }
        return locationList;
    }

    public Integer getLocalTime() {
        return localTime;
    }

    /**
     * Accepts null, which replaces the construction-time default.
     */
    public void setLocalTime(Integer localTime) {
        this.localTime = localTime;
    }

    public int getLocation_type() {
        return location_type;
    }

    public void setLocation_type(int location_type) {
        this.location_type = location_type;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getParentMId() {
        return parentMId;
    }

    /**
     * Null is ignored, so an existing parent key cannot be cleared by passing null.
     */
    public void setParentMId(String parentMId) {
        if (parentMId != null) {
            this.parentMId = parentMId;
        }
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        if (parentName != null) {
            this.parentName = parentName;
        }
    }

    public String getSpeed() {
        return speed;
    }

    /**
     * Stored as text and assigned even when null.
     */
    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public Integer getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Integer updated_at) {
        this.updated_at = updated_at;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        if (uuid != null) {
            this.uuid = uuid;
        }
    }

    public String getYuliu1() {
        return yuliu1;
    }

    public void setYuliu1(String yuliu1) {
        if (yuliu1 != null) {
            this.yuliu1 = yuliu1;
        }
    }

    public String getYuliu2() {
        return yuliu2;
    }

    public void setYuliu2(String yuliu2) {
        if (yuliu2 != null) {
            this.yuliu2 = yuliu2;
        }
    }

    public String getYuliu3() {
        return yuliu3;
    }

    public void setYuliu3(String yuliu3) {
        if (yuliu3 != null) {
            this.yuliu3 = yuliu3;
        }
    }

    public String getYuliu4() {
        return yuliu4;
    }

    public void setYuliu4(String yuliu4) {
        if (yuliu4 != null) {
            this.yuliu4 = yuliu4;
        }
    }

    public Integer gethType() {
        return hType;
    }

    public void sethType(Integer hType) {
        this.hType = hType;
    }

    public String getmId() {
        return mId;
    }

    /**
     * mId is the key that the table does not generate; null is ignored, so the current value
     * stays.
     */
    public void setmId(String mId) {
        if (mId != null) {
            this.mId = mId;
        }
    }

    public int getvIndex() {
        return vIndex;
    }

    /**
     * Stores the int as given; 0 is also the value of an unset field.
     */
    public void setvIndex(int vIndex) {
        this.vIndex = vIndex;
    }
}
